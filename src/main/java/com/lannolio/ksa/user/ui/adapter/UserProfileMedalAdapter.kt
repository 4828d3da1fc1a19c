/*
 * Binds a profile's medal list through view binding. createBinding inflates the medal item.
 * convert loads the medal image at 100 by 100, using the first default medal as both placeholder
 * and error image, then fills in a localized name and either the date the medal was earned or a
 * not-achieved text.
 */
package com.lannolio.ksa.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter.VH
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.ItemUserProfileMedalBinding
import com.lannolio.ksa.user.core.api.data.UserMedalInfo

class UserProfileMedalAdapter : BaseQuickViewBindingAdapter<Any, ViewBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewBinding {
        return ItemUserProfileMedalBinding.inflate(inflater, parent, attachToParent)
    }

    override fun convert(vh: VH<ViewBinding>, item: Any?) {
        // A null item returns before anything is bound.
        val medalWearInfos = item as UserMedalInfo? ?: return

        ResourceLoaderUtils.loadMedalCropImage(
            mContext,
            (vh.binding as ItemUserProfileMedalBinding).ivMedal,
            medalWearInfos.imageUrl,
            R.drawable.ic_user_info_model_default_1,
            R.drawable.ic_user_info_model_default_1,
            100, 100
        )


        // The Arabic locale uses medalNameAr and every other locale uses medalNameEn. Either one
        // falls back to medalName when it is null.
        if (isArLanguage()){
            (vh.binding as ItemUserProfileMedalBinding).medalName.text = medalWearInfos.medalNameAr?:medalWearInfos.medalName
        }else{
            (vh.binding as ItemUserProfileMedalBinding).medalName.text = medalWearInfos.medalNameEn?:medalWearInfos.medalName
        }
        // A date is shown only when gears and createTime are both positive, formatted as
        // year/month/day. A zero in either one shows the not-achieved text instead.
        if (medalWearInfos.gears > 0 && medalWearInfos.createTime > 0) {
            (vh.binding as ItemUserProfileMedalBinding).createTime.text =
                TimeUtils.getDateTimeString(medalWearInfos.createTime, "yyyy/MM/dd")
        } else {
            (vh.binding as ItemUserProfileMedalBinding).createTime.text =
                ResUtils.getString(designSystem.R.string.text_user_not_achieved)
        }
    }
}

/*
 * Binds medal entries into profile list rows. convert loads each medal's cropped image and name,
 * then shows either the date it was earned or a not-achieved label. createBinding inflates the row
 * and sets the name colour once for each new view.
 */
package com.lannolio.ksa.user.ui.medal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.user.ui.databinding.ItemUserProfileMedalBinding
import designSystem.R as R_2

class MedalListAdapter : BaseQuickViewBindingAdapter<Any, ViewBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewBinding {
        // Setting the colour at inflation means recycled rows keep it, so convert never has to set
        // it again.
        return ItemUserProfileMedalBinding.inflate(inflater, parent, attachToParent).apply {
            medalName.setTextColor(ResUtils.getColor(com.tencent.qcloud.tuikit.timcommon.R.color.white))
        }
    }

    override fun convert(
        helper: VH<ViewBinding>,
        item: Any?
    ) {
        // A null item returns without binding anything, while a non-null item of any other type
        // makes this cast throw.
        val data = item as UserMedalInfo? ?: return
        ResourceLoaderUtils.loadMedalCropImage(
            (helper.binding as ItemUserProfileMedalBinding).root.context,
            (helper.binding as ItemUserProfileMedalBinding).ivMedal,
            data.imageUrl,
            100,
            100
        )
        (helper.binding as ItemUserProfileMedalBinding).medalName.text = data.medalName ?: ""
        // A date shows only when both gears and createTime are positive. For example, gears 0 with
        // a valid createTime still shows the not-achieved text, while gears 1 shows the time
        // formatted as yyyy/MM/dd.
        if(data.gears>0&&data.createTime>0){
            (helper.binding as ItemUserProfileMedalBinding).createTime.text = TimeUtils.getDateTimeString(data.createTime,"yyyy/MM/dd")
        }else{
            (helper.binding as ItemUserProfileMedalBinding).createTime.text = ResUtils.getString(R_2.string.text_user_not_achieved)
        }
    }


}

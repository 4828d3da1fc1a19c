/*
 * Binds FamilyListItemBean rows into the family hall list, filling in the avatar, the name, the
 * member count and a luxury badge. A null item returns early without touching the row.
 */
package com.dorlavo.star.family.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyListItemBean
import com.dorneren.ksa.family.R as FamilyR
import obrinex.R as CommonRes

//家族厅全部列表
class AllFamilyListNewAdapter(isPayScene: Boolean = false) :
    BaseQuickAdapter<Any, BaseViewHolder>(FamilyR.layout.item_family_hall_list) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val bean = item as FamilyListItemBean?
        if (bean == null) {
            return
        }
        val ivAvatar = holder.getView<ShapeableImageView>(FamilyR.id.rootPic)
        val ivLuxuryTip = holder.getView<ImageView>(FamilyR.id.ivLuxuryTip)
        val tvFamilyName = holder.getView<TextView>(FamilyR.id.familyName)
        val tvMemberNum = holder.getView<TextView>(FamilyR.id.memberNumber)

        // The image loads at 174 by 174 with center crop, and the same placeholder drawable is
        // passed for both of the last two arguments.
        bean.familyImg?.let {
            ResourceLoaderUtils.loadImage(
                ivAvatar, it,
                174f, 174f, ImageView.ScaleType.CENTER_CROP,
                CommonRes.drawable.ic_ph_rf_rf_shallow,
                CommonRes.drawable.ic_ph_rf_rf_shallow
            )
        }
        // A null name is shown as an empty string.
        tvFamilyName.text = bean.familyName ?: ""
        tvMemberNum.text = "${bean.familyNum}"

        // Only family type 1 shows the badge, while null or any other type hides it. Both branches
        // run on every bind, because list rows are reused.
        if (bean.familyType?.toInt() == 1) {
            ivLuxuryTip.viewVisible()
        } else {
            ivLuxuryTip.viewGone()
        }
    }

}

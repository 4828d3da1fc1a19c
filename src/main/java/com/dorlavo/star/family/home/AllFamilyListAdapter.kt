/*
 * Binds FamilyListItemBean rows into the all-families bottom list. An item of any other type
 * throws at the cast, and a null item leaves the row unbound.
 */
package com.dorlavo.star.family.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.view.FamilyAvatarView
import com.dorneren.ksa.family.R as FamilyR

class AllFamilyListAdapter(isPayScene: Boolean = false) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        FamilyR.layout.item_family_all_bottom_list
    ) {


    override fun convert(holder: BaseViewHolder, item: Any?) {
        val bean = item as FamilyListItemBean?
        if (bean == null) {
            return
        }
        holder.getView<TextView>(FamilyR.id.familyName1).text = bean.familyName
        holder.getView<TextView>(FamilyR.id.tvOnline1).text =
            ResUtils.getString(FamilyR.string.online_s, "${bean.onlineNum?.toInt() ?: 0}")
        holder.getView<TextView>(FamilyR.id.tvNumberSize1).text = "${bean.familyNum}"
        // A missing image becomes an empty string and a missing family type becomes 0 before both
        // are handed to the avatar view.
        holder.getView<FamilyAvatarView>(FamilyR.id.familyAvatarView)
            .setAvatarAndFamilyTypeRes(
                bean.familyImg ?: "",
                bean.familyType?.toInt() ?: 0
            )
    }

}

/*
 * Binds each FamilyListItemBean to a row of item_family_search_list, showing the name, online
 * count, member count, the avatar with its family type, and the level. The compact flag is fixed
 * at construction and only changes the second argument passed to the level view.
 */
package com.dorlavo.star.family.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.view.FamilyAvatarView
import com.lannolio.lite.view.FamilyLevelView
import com.dorneren.ksa.family.R

class SearchFamilyListAdapter(val compact: Boolean = false) :
    BaseQuickAdapter<FamilyListItemBean, BaseViewHolder>(R.layout.item_family_search_list) {
    override fun convert(holder: BaseViewHolder, item: FamilyListItemBean?) {
        // A null item leaves the row unbound.
        item ?: return
        holder.getView<TextView>(R.id.familyName1).text = item.familyName
        holder.getView<TextView>(R.id.tvOnline1).text =
            ResUtils.getString(
                R.string.online_s,
                item.onlineNum?.toString() ?: "0"
            )
        holder.getView<TextView>(R.id.tvNumberSize1).text = "${item.familyNum}"

        holder.getView<FamilyAvatarView>(R.id.familyAvatarView).setAvatarAndFamilyTypeRes(
            item.familyImg ?: "",
            item.familyType ?: 0
        )
        // Compact rows pass 1 as the type, and the others pass familyType, with null mapped to 0
        // as it is for the avatar.
        if (compact) {
            holder.getView<FamilyLevelView>(R.id.familyLevelView)
                .setLevelText(item.level ?: 0, 1)
        } else {
            holder.getView<FamilyLevelView>(R.id.familyLevelView)
                .setLevelText(item.level ?: 0, item.familyType ?: 0)
        }
    }
}

/*
 * Binds each RoomMember to a supporter row, loading nickname and avatar, showing the member's
 * formatted gold, and picking the row background from a gold tier.
 */
package com.dorlavo.star.room.room_activity.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.utils.UserInfoUtils
import roomUI.R as R_2

class RoomActivitySupporterAdapter(list: List<RoomMember>) :
    BaseQuickAdapter<RoomMember, BaseViewHolder>(R_2.layout.item_room_support_member, list) {
    public override fun convert(helper: BaseViewHolder, item: RoomMember?) {
        // A null item leaves the row untouched.
        item ?: return
        UserInfoUtils.loadUserNickAndAvatar(3, helper.getView<ImageView>(
            R_2.id.iv_image), helper.getView<TextView>(R_2.id.tv_name), item, null, 60, 60)
        // Missing gold counts as 0, which lands in the green tier.
        val gold: Long = item.gold ?: 0
        helper.setText(R_2.id.tv_star, NumberFormatUtils.formatPoint(gold))
        // From here, `item` is the row's root view, not the member.
        val item = helper.itemView
        // Bounds are strict and checked from the top down, so exactly 1,000,000 gets red and
        // exactly 5,000 gets green; 20,000 passes 10,000 but not 100,000, giving purple.
        if (gold > 1000000) {
            item.setBackgroundResource(R_2.drawable.shape_room_member_orange)
        } else if (gold > 500000) {
            item.setBackgroundResource(R_2.drawable.shape_room_member_red)
        } else if (gold > 100000) {
            item.setBackgroundResource(R_2.drawable.shape_room_member_pink)
        } else if (gold > 10000) {
            item.setBackgroundResource(R_2.drawable.shape_room_member_purple)
        } else if (gold > 5000) {
            item.setBackgroundResource(R_2.drawable.shape_room_member_blue)
        } else {
            item.setBackgroundResource(R_2.drawable.shape_room_member_green)
        }
    }
}

/*
 * Shows RoomActivityMemberBean entries in item_member rows, and each entry's itemType picks the
 * heading above its row. Room info rows show the room's title and avatar. Owner and subscription
 * rows show a member's nickname, avatar and gender through initMemberInfo. Any other type hides
 * the heading and shows only the member. The list given to the constructor is handed to
 * BaseQuickAdapter as its data.
 */
package com.dorlavo.star.room.room_activity.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.constants.RoomMemberItemType
import com.dorlavo.star.room.room_activity.bean.RoomActivityMemberBean
import roomUI.RoomUiResources

class RoomActivityMembersAdapter(list: List<RoomActivityMemberBean>) : BaseQuickAdapter<RoomActivityMemberBean, BaseViewHolder>(
    RoomUiResources.layout.item_member,
    list
){

    /**
     * Loads the nickname and avatar at 72 by 72 through UserInfoUtils, then sets the gender icon
     * from member.gender.
     */
    private fun  initMemberInfo(holder: BaseViewHolder, member: RoomMember){
        UserInfoUtils.loadUserNickAndAvatar(
            3,
            holder.getView<AppCompatImageView>(RoomUiResources.id.iv_image),
            holder.getView<TextView>(RoomUiResources.id.tv_name), member, null, 72, 72
        )
        UserInfoUtils.initGender(holder.getView<ImageView>(RoomUiResources.id.iv_gender), member.gender)
    }

    override fun convert(helper: BaseViewHolder, bean: RoomActivityMemberBean?) {
        // A null bean leaves the row as it was.
        bean?.let {
            // The heading's visibility is set on every bind, here and again in the else branch, so
            // a recycled row does not keep the state of the item it showed before.
            helper.setGone(RoomUiResources.id.ll_member_title, true)
            when(bean.itemType){
                RoomMemberItemType.ROOM_INFO -> {
                    helper.setText(RoomUiResources.id.tv_member_title, RoomUiResources.string.room)
                    helper.setImageResource(RoomUiResources.id.iv_member_title, RoomUiResources.drawable.ic_pt_room)
                    // Without roomInfo, neither the name nor the avatar is set, and a null
                    // roomTitle shows as empty text.
                    bean.roomInfo?.let {
                        helper.setText(RoomUiResources.id.tv_name, it.roomTitle?:"")
                        UserInfoUtils.loadUserAvatar(3, helper.getView<AppCompatImageView>(RoomUiResources.id.iv_image),
                            it.roomAvatar, null, 72, 72)
                    }
                }
                RoomMemberItemType.ROOM_OWNER -> {
                    helper.setText(RoomUiResources.id.tv_member_title, RoomUiResources.string.room_owner)
                    helper.setImageResource(RoomUiResources.id.iv_member_title, RoomUiResources.drawable.ic_pt_owner)
                    bean.member?.let {
                        initMemberInfo(helper, it)
                    }
                }
                RoomMemberItemType.ACTIVITY_SUBSCRIPTION -> {
                    helper.setText(RoomUiResources.id.tv_member_title, RoomUiResources.string.subscription)
                    helper.setImageResource(RoomUiResources.id.iv_member_title, RoomUiResources.drawable.ic_pt_admin)
                    bean.member?.let {
                        initMemberInfo(helper, it)
                    }
                }
                else ->{
                    // Any other itemType hides the heading and shows just the member, when there
                    // is one.
                    helper.setGone(RoomUiResources.id.ll_member_title, false)
                    bean.member?.let {
                        initMemberInfo(helper, it)
                    }
                }
            }
        }
    }
}

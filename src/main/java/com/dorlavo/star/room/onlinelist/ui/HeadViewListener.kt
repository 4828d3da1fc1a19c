/*
 * Handles clicks from the online-list header view; a header tap does nothing. A member tap turns
 * the member into simple user info inside a RoomOperateBean tagged "roomOnlineListVip". It then
 * sets a "user_info_card" ShowDialogFragmentBean carrying the member's uid on
 * RoomEventObserverManager.showDialogFragmentEvent, for its observers to act on.
 */
package com.dorlavo.star.room.onlinelist.ui

import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.onlinelist.view.OnlineUserHeaderView
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

class HeadViewListener(val fragment: RoomOnlineUserDialogFragment) : OnlineUserHeaderView.OnViewListener {

    /**
     * Left empty, so a tap on the header itself has no effect.
     */
    override fun onHeadClick() {
    }

    override fun onMemberClick(member: IMChatRoomMember) {
        val roomOperateBean = RoomOperateBean(
            "roomOnlineListVip",
            RoomMessageAdapterUtils.run { member.toSimpleUserInfo() }
        )
        RoomEventObserverManager.showDialogFragmentEvent
            .value =
            ShowDialogFragmentBean(
                "user_info_card",
                ShowDialogInfoBean(
                    member.uid,
                    roomOperateBean
                )
            )
    }
}

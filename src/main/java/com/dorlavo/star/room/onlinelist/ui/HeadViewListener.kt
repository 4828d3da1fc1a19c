package com.dorlavo.star.room.onlinelist.ui

import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.onlinelist.view.OnlineUserHeaderView
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

/**
 * Opens the user info card for a member tapped in the header, through the shared room event
 * observer.
 */
class HeadViewListener(val fragment: RoomOnlineUserDialogFragment) : OnlineUserHeaderView.OnViewListener {

    override fun onHeadClick() {
    }

    /**
     * A null member is still passed on, and userId is then null.
     */
    override fun onMemberClick(member: IMChatRoomMember) {
        val roomOperateBean = RoomOperateBean(
            eventId = "roomOnlineListVip",
            userInfo = RoomMessageAdapterUtils.memberToSimpleInfo(member)
        )
        RoomEventObserverManager.showDialogFragmentEvent
            .value =
            ShowDialogFragmentBean(
                eventId = "user_info_card",
                showDialogInfoBean = ShowDialogInfoBean(
                    userId = member?.uid,
                    operateBean = roomOperateBean
                )
            )
    }
}

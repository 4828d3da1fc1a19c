/*
 * Shows arriving chat-room members one at a time in the fragment's entry-message view. The waiting
 * members sit in a queue on the shared AvRoomDataManager singleton. addMemberComeInfo adds a
 * member to that queue, may pass it to the socket handler, and then calls dealUserComeMsg.
 * dealUserComeMsg takes one member from the queue and hands it to the view. The view's callbacks
 * call dealUserComeMsg again, so the queue keeps draining.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

class FamilyRoomMessageDelegate(
    delegate: FamilyRoomFragment
) {
    @JvmField
    val fragment: FamilyRoomFragment = delegate

    fun dealUserComeMsg() {
        // poll returns null when the queue is empty, which ends the chain of callback-driven
        // calls.
        val memberIn = AvRoomDataManager.getInstance().comeMemberQueue.poll() ?: return
        HxhlLog.i(fragment.tagLog, "dealUserComeMsg memberIn $memberIn")
        // Only the logged-in user's own arrival sets selfComeIn on the shared manager.
        if (UserInfoUtils.isLoginUser(memberIn.uid)) {
            AvRoomDataManager.getInstance().selfComeIn = true
            // A null experLevel counts as 0.
            val experLevel = memberIn.experLevel ?: 0
            memberIn.charmLevel
            if (experLevel > 0) {
                val levelDigit = experLevel % 10
            }
        }
        fragment.mViewBinding.layoutComeMsg.handleComeInfo(
            memberIn,
            { FamilyRoomEventHandler(fragment, 27).invoke(it) },
            // The entry effect ended: the next queued member shows while the screen is there.
            { if (fragment.isAdded) dealUserComeMsg() },
            // Show the next queued member once the current one is done
            { dealUserComeMsg() }
        )
    }

    fun addMemberComeInfo(member: IMChatRoomMember?, isAdd: Boolean) {
        HxhlLog.i("FamilyRoomMessageDelegate", "addMemberComeInfo member$member reconnect$isAdd")
        // A null member is ignored, so nothing is queued or drained.
        if (member == null) {
            return
        }
        AvRoomDataManager.getInstance().addComeMember(member)
        // The socket handler is told about the member only when isAdd is true; queueing happens
        // either way.
        if (isAdd) {
            SocketHandleMsgManager.getInstance().handleMemberIn(member)
        }
        // This polls the head of the queue, so members queued earlier are shown first.
        dealUserComeMsg()
    }
}

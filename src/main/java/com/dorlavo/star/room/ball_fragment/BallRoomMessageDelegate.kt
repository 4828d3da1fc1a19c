/*
 * Handles chat work for the ball room fragment: recording members who enter the room and sending
 * what the user types. An entering member is stored in the shared AvRoomDataManager and, on
 * reconnect, also passed to the socket message handler; then one queued arrival is taken and
 * checked against the logged-in user. Sending masks sensitive words off the caller's thread, then
 * sends as a quote reply, an @-mention or plain text, and resets the input only when the send went
 * through.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import obrinex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BallRoomMessageDelegate(delegate: BallRoomFragment) {
    @JvmField
    val fragment = delegate

    fun addMemberComeInfo(member: IMChatRoomMember?, reconnect: Boolean) {
        HxhlLog.i(
            "BallRoomMessageDelegate",
            "addMemberComeInfo member$member reconnect$reconnect"
        )
        if (member == null) return
        AvRoomDataManager.getInstance().addRoomMember(member)
        if (reconnect) SocketHandleMsgManager.getInstance().handleMemberIn(member)
        // Takes at most one entry from the shared arrival queue per call; it need not be the
        // member just added, and an empty queue gives null and ends the work.
        val member1 = AvRoomDataManager.getInstance().memberComeQueue.poll() as IMChatRoomMember?
        if (member1 != null) {
            HxhlLog.i(fragment.tagLog, "dealUserComeMsg memberIn $member1")
            if (UserInfoUtils.isLoginUser(member1.uid)) {
                // Records that the logged-in user's own arrival has been seen.
                AvRoomDataManager.getInstance().isSelfComeIn = true
                val userLevel = member1.experLevel ?: 0
                val charmLevel = member1.charmLevel
                if (userLevel > 0) {
                    val level = userLevel % 10
                }
            }
            AvRoomDataManager.getInstance().roomInfo?.apply {
                if (giftCardSwitch == 0 && !member1.car_url.isNullOrEmpty()) {
                    AvRoomDataManager.getInstance()
                }
            }
        }
    }

    /**
     * Runs the masking on the Default dispatcher and returns the masked text.
     */
    private suspend fun filterSensitive(contentText: String): String = withContext(Dispatchers.Default) {
        SensitiveWordLocalManager.getInstance().maskSensitive(contentText)
    }

    suspend fun sendInput(contentText: String, quoteMessage: ChatRoomMessage?, runFragment: BallRoomFragment) {
        val filteredContent = filterSensitive(contentText)
        // A masked word makes the result differ from the input, so the user is warned, but the
        // masked text is still sent.
        if (filteredContent != contentText) {
            MyToastUtils.show(R.string.sensitive_hint)
        }
        // Only a quote reply reports whether its source message is still valid
        var sent = true
        if (quoteMessage != null) {
            sent = SocketActionManager.getInstance().sendQuoteMessage(filteredContent, quoteMessage)
        } else if (runFragment.getApartmentMainViewModel().isAtMode) {
            SocketActionManager.getInstance().sendToUserTextMsg(
                runFragment.getApartmentMainViewModel().atUid,
                runFragment.getApartmentMainViewModel().atRoleId,
                runFragment.getApartmentMainViewModel().atNickname.trim(),
                filteredContent
            )
        } else {
            SocketActionManager.getInstance().sendTextReport(filteredContent)
        }
        // Only a false from sendQuoteMessage stops here, so the @ mode, typed text and quote stay
        // in place for another try.
        if (!sent) {
            HxhlLog.e(runFragment.tagLog, "openInputSend sendQuoteMsg invalid source")
            return
        }
        runFragment.getApartmentMainViewModel().isAtMode = false
        runFragment.mViewBinding.inputEdit.setText("")
        if (quoteMessage != null) {
            runFragment.mViewBinding.quoteInputView.clearQuote(quoteMessage)
        }
    }

    internal suspend fun openQuoteReply(runFragment: BallRoomFragment) {
        // Focus is requested after a 50 ms pause, and the click action then runs only once
        // runWhenSocketReady lets it.
        delay(50)
        runFragment.requestInputFocus()

        runFragment.runWhenSocketReady { BallRoomClickAction(runFragment, 3).invoke() }
    }
}

package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import obrinex.R as R_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Encapsulates message-related logic extracted from [GameRoomFragment]:
 * member entry handling, sensitive-word checking and message sending.
 */
class GameRoomMessageDelegate(
    val fragment: GameRoomFragment
) {

    /**
     * Registers the member in [AvRoomDataManager], notifies the socket handler on
     * reconnect, and then processes the next pending member-entry message.
     *
     * @param member The member who entered the room
     * @param statusChanged Whether the member came in through a reconnect
     */
    fun addMemberComeInfo(member: IMChatRoomMember?, statusChanged: Boolean) {
        HxhlLog.i(TAG, "addMemberComeInfo member$member reconnect$statusChanged")
        // A null member returns before the queue is polled, so no pending entry is processed for
        // it.
        if (member == null) {
            return
        }
        val avRoomDataManager: AvRoomDataManager = AvRoomDataManager.getInstance()
        avRoomDataManager.addRoomMember(member)
        if (statusChanged) {
            SocketHandleMsgManager.getInstance().handleMemberIn(member)
        }
        // Takes the head of the entry queue, which need not be the member just added; an empty
        // queue ends the call here.
        val comeMember: IMChatRoomMember = AvRoomDataManager.getInstance().memberComeQueue.poll() ?: return
        HxhlLog.i(fragment.tagLog, "dealUserComeMsg memberIn $comeMember")
        if (UserInfoUtils.isLoginUser(comeMember.uid)) {
            AvRoomDataManager.getInstance().isSelfEntered = true
            val experLevel: Int = comeMember.experLevel ?: 0
            comeMember.charmLevel
            if (experLevel > 0) {
                val i: Int = experLevel % 10
            }
        }
        val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo != null && roomInfo.giftCardSwitch == 0 && !comeMember.car_url.isNullOrEmpty()) {
            AvRoomDataManager.getInstance()
        }
    }

    /** Checks the input content against the sensitive-word filter. Returns the (possibly masked) text. */
    private suspend fun checkSensitiveContent(inputStr: String): String = withContext(Dispatchers.Default) {
        // Runs on the Default dispatcher so masking does not occupy the caller's thread.
        SensitiveWordLocalManager.getInstance().maskSensitive(inputStr)
    }

    /**
     * Sends the content to the server after sensitive-word detection.
     * Handles quote reply, and at-specific-user modes.
     */
    suspend fun sendInputContent(inputStr: String, quoteMsg: ChatRoomMessage?) {
        val maskedInput: String = checkSensitiveContent(inputStr)
        // Kotlin != compares content, so the toast shows only when masking changed the text.
        if (maskedInput != inputStr) {
            MyToastUtils.show(R_2.string.sensitive_hint)
        }
        // Only the quote path reports failure; at-mode and plain text sends are always treated as
        // sent.
        var sent = true
        if (quoteMsg != null) {
            sent = SocketActionManager.getInstance().sendQuoteMessage(maskedInput, quoteMsg)
        } else if (fragment.getApartmentMainViewModel().isAtMode) {
            val nickname: String = fragment.getApartmentMainViewModel().atNickname.trim()
            val uid: Long = fragment.getApartmentMainViewModel().atUid
            val memberRoleId: Int? = fragment.getApartmentMainViewModel().atRoleId
            SocketActionManager.getInstance().sendToUserTextMsg(uid, memberRoleId, nickname, maskedInput)
        } else {
            SocketActionManager.getInstance().sendTextReport(maskedInput)
        }
        if (!sent) {
            HxhlLog.e(fragment.tagLog, "openInputSend sendQuoteMsg invalid source")
            return
        }
        // Reached only after a send counted as successful, so after a failed quote the typed text,
        // at-mode and quote stay in place.
        fragment.getApartmentMainViewModel().isAtMode = false
        fragment.mViewBinding.inputEdit.setText("")
        if (quoteMsg != null) {
            fragment.mViewBinding.quoteInputView.clearQuote(quoteMsg)
        }
    }

    suspend fun delayThenRequestFocus(frag: GameRoomFragment) {
        delay(50)
        frag.requestInputFocus()
        frag.runWhenSocketReady {
            // Launched on Main so the input bar opens on the main thread whatever thread the ready
            // callback uses (as the send button opens it).
            CoroutineScope(Dispatchers.Main).launch {
                GameRoomActionInvoker(frag, 0).invoke()
            }
        }
    }

    companion object {
        private const val TAG = "GameRoomMessageDelegate"
    }
}

/*
 * Sends the chat input after masking sensitive words. It sends the text as a quote reply, an
 * @-mention or plain text, and then clears the input state. The masking runs on
 * Dispatchers.Default, and the code after it resumes on the caller's context. Only the quote path
 * can report failure. When it fails, the function returns early and leaves the text, the @ mode
 * and the quote as they were.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import obrinex.CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendInputContent(
    content: String,
    quotedMessage: ChatRoomMessage?,
    fragment: FamilyRoomFragment,
) {
    // Masking runs off the caller's thread.
    val masked = withContext(Dispatchers.Default) {
        SensitiveWordLocalManager.getInstance().maskSensitive(content)
    }
    // Any difference means a word was masked; the user gets a warning, but the masked text is
    // still sent.
    if (masked != content) {
        MyToastUtils.show(CommonRes.string.sensitive_hint)
    }

    // sent stays true on the @ and plain-text paths because their results are never checked.
    var sent = true
    // A quoted message takes precedence over @ mode.
    if (quotedMessage != null) {
        sent = SocketActionManager.getInstance().sendQuoteMessage(masked, quotedMessage)
    } else if (fragment.getApartmentMainViewModel().isAtMode) {
        val pendingQuote = fragment.getApartmentMainViewModel().atNickname.trim().toString()
        val uid = fragment.getApartmentMainViewModel().atUid
        val chatRoomId = fragment.getApartmentMainViewModel().atRoleId
        SocketActionManager.getInstance().sendToUserTextMsg(uid, chatRoomId, pendingQuote, masked)
    } else {
        SocketActionManager.getInstance().sendTextReport(masked)
    }
    if (!sent) {
        HxhlLog.e(fragment.tagLog, "openInputSend sendQuoteMsg invalid source")
        return
    }

    // These resets run only after a send that was not rejected.
    fragment.getApartmentMainViewModel().isAtMode = false
    fragment.mViewBinding.inputEdit.setText("")
    if (quotedMessage != null) {
        fragment.mViewBinding.quoteInputView.clearQuote(quotedMessage)
    }
}

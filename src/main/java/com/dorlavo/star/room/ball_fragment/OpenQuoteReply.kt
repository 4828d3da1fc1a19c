/*
 * Opens the room's input bar in quote-reply mode for a chat message. It then continues with the
 * fragment-taking openQuoteReply on the fragment's lifecycle scope.
 */
package com.dorlavo.star.room.ball_fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import kotlinx.coroutines.launch

internal fun BallRoomMessageDelegate.openQuoteReply(message: ChatRoomMessage) {
    val nick = message.member?.nick
    // Messages whose sender nick is missing or blank are ignored before any state or view changes.
    if (nick.isNullOrBlank()) {
        return
    }
    fragment.getApartmentMainViewModel().isAtMode = false
    fragment.mViewBinding.apply {
        quoteInputView.showQuote(message)
        inputEdit.text?.clear()
        inputLayout.visibility = View.VISIBLE
        inputSend.setTextColor(ResUtils.getColor(roomUI.R.color.color_202226))
        inputSend.background =
            ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn)
    }
    // Runs on lifecycleScope, so the follow-up is cancelled once the fragment's lifecycle is
    // destroyed.
    fragment.lifecycleScope.launch {
        openQuoteReply(fragment)
    }
}

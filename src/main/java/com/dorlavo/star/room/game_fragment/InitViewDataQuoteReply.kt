/*
 * Turns a chat message into a quote reply. Messages whose sender nick is null or blank are
 * ignored. Otherwise it turns off at mode, shows the quote above the input, clears any typed text,
 * shows the input bar, restyles the send button and, after the delegate's delay, requests focus.
 */
package com.dorlavo.star.room.game_fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import kotlinx.coroutines.launch
import roomUI.R

internal class InitViewDataQuoteReply(
    private val receiver: GameRoomMessageDelegate
) : (ChatRoomMessage) -> Unit {

    override fun invoke(p1: ChatRoomMessage) {
        if (p1.member?.nick.isNullOrBlank()) return

        with(receiver.fragment) {
            getApartmentMainViewModel().isAtMode = false
            mViewBinding.quoteInputView.showQuote(p1)
            mViewBinding.inputEdit.text?.clear()
            mViewBinding.inputLayout.visibility = View.VISIBLE
            mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.color_202226))
            mViewBinding.inputSend.setBackgroundDrawable(ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn))
            // Focus is requested in the fragment's lifecycleScope, so the pending
            // delayThenRequestFocus call is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                receiver.delayThenRequestFocus(this@with)
            }
        }
    }
}

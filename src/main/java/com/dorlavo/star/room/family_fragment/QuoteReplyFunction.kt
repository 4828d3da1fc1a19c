/*
 * Callable that opens quote-reply mode for a chat message: it turns off at-mode, shows the quote
 * above the input, clears and shows the input row, restyles the send button and then refocuses the
 * input in a coroutine.
 */
package com.dorlavo.star.room.family_fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import kotlinx.coroutines.launch
import roomUI.R as R_2

/**引用回复*/
class QuoteReplyFunction(
    private val receiver: FamilyRoomMessageDelegate
) : (ChatRoomMessage) -> Unit {
    override fun invoke(data: ChatRoomMessage) {
        with(receiver) {
            val nick = data.getMember()?.nick
            // Messages whose sender has no nickname are ignored, so the input stays as it was.
            if(nick.isNullOrBlank()) return
            fragment.run {
                getApartmentMainViewModel().isAtMode = false
                mViewBinding.quoteInputView.showQuote(data)
                mViewBinding.inputEdit.text?.clear()
                mViewBinding.inputLayout.visibility = View.VISIBLE
                mViewBinding.inputSend.setTextColor(ResUtils.getColor(R_2.color.color_202226))
                mViewBinding.inputSend.background =
                    ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn)
                // The refocus runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed first.
                this.lifecycleScope.launch {
                    refocusAfterQuote(fragment)
                }
            }
        }
    }
}

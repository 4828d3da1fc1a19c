/*
 * Shows a preview of the chat message being quoted and remembers which message it is. showQuote
 * stores the message and picks one of two layouts: an image layout with the nick and a 45dp
 * thumbnail for ImageMsgAttachment, or a text layout with the nick and preview text otherwise.
 * clearQuote resets every field and hides the view. The view starts hidden. Its close button
 * clears whatever quote is currently shown, and quoteMessage can be read from outside but is
 * changed only by these two methods.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorlavo.star.room.screenmsg.RoomQuoteMessageUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import obrinex.R as CommonRes
import roomUI.databinding.ViewRoomQuoteInputBinding

class RoomQuoteInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val defaultValue = 0
    }

    private val binding = ViewRoomQuoteInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is null whenever no quote is showing, and only showQuote and clearQuote write to it.
     */
    var quoteMessage: ChatRoomMessage? = null
        private set

    init {
        isVisible = false
        binding.ivQuoteClose.setOnClickListener {
            // Passing the current quote makes the identity check in clearQuote succeed, so the
            // close button always clears.
            clearQuote(quoteMessage)
        }
    }

    fun showQuote(message: ChatRoomMessage) {
        quoteMessage = message
        // A missing member or nick shows an empty name instead of the text "null".
        val displayName = message.member?.nick.orEmpty()
        val isImage = message.attachment is ImageMsgAttachment
        if (isImage) {
            binding.layoutQuoteText.isVisible = false
            binding.layoutQuoteImage.isVisible = true
            val imageUrl = RoomQuoteMessageUtils.getQuoteImageUrl(message)
            binding.tvQuoteImageNick.text = displayName
            // The image view is cleared and given the placeholder before the new load starts, so
            // the thumbnail begins from the placeholder instead of an earlier quote's image.
            ResourceLoaderUtils.clear(binding.ivQuoteImage)
            binding.ivQuoteImage.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep)
            ResourceLoaderUtils.loadImage(
                iv = binding.ivQuoteImage,
                url = imageUrl,
                widthDp = 45f,
                heightDp = 45f,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                placeHolder = CommonRes.drawable.ic_ph_rf_rf_deep,
                errorPlaceHolder = CommonRes.drawable.ic_ph_rf_rf_deep
            )
        } else {
            binding.layoutQuoteText.isVisible = true
            binding.layoutQuoteImage.isVisible = false
            // The text branch also clears the image and the image nick, so switching from an image
            // quote to a text quote leaves no old image behind.
            ResourceLoaderUtils.clear(binding.ivQuoteImage)
            binding.ivQuoteImage.setImageDrawable(null)
            binding.tvQuoteImageNick.text = null
            binding.tvQuoteNick.text = displayName
            binding.tvQuoteContent.text = RoomQuoteMessageUtils.getQuotePreviewText(message)
        }
        isVisible = true
    }

    fun clearQuote(message: ChatRoomMessage? = null) {
        // When a message is passed, the quote is cleared only if that message is the same instance
        // as the current quote; equality is not enough. For example, clearing some other message
        // leaves the shown quote intact. A null argument always clears.
        if (message != null && quoteMessage !== message) {
            return
        }
        quoteMessage = null
        binding.tvQuoteNick.text = null
        binding.tvQuoteContent.text = null
        ResourceLoaderUtils.clear(binding.ivQuoteImage)
        binding.ivQuoteImage.setImageDrawable(null)
        binding.tvQuoteImageNick.text = null
        isVisible = false
    }
}

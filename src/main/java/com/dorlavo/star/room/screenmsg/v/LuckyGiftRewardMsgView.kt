/*
 * Builds one lucky gift reward line and colours the reward text inside it. The init block fixes
 * the appearance, padding, background and a 290 dp maximum width once, so setData only replaces
 * the text.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.ws.att.LuckyGiftRewardAttachment
import designSystem.R as DesignSystemR
import roomUI.R as RUir

/**
 * Room screen line for a lucky gift reward, with the reward amount highlighted.
 */
internal class LuckyGiftRewardMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextAppearance(DesignSystemR.style.font_room_screen_text)
        setTextColor(ResUtils.getColor(RUir.color.white))
        includeFontPadding = false
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        maxWidth = UIUtils.dip2Px(290)
        setPadding(UIUtils.dip2Px(8), UIUtils.dip2Px(6), UIUtils.dip2Px(8), UIUtils.dip2Px(6))
        setBackgroundResource(RUir.drawable.bg_lucky_gift_reward_message)
    }

    /**
     * Anything that is not a LuckyGiftRewardAttachment, including null, clears the text so no
     * earlier line remains.
     */
    fun setData(attachment: Any?) {
        val reward = attachment as? LuckyGiftRewardAttachment
        if (reward == null) {
            text = ""
            return
        }

        val amount = reward.totalRewardGold
        // A null or whitespace-only nickname selects the message variant without a sender.
        val sender = reward.sendNick?.trim().orEmpty()
        val highlight = ResUtils.getString(RUir.string.lucky_gift_reward_highlight, amount)
        val message = if (sender.isEmpty()) {
            ResUtils.getString(RUir.string.lucky_gift_reward_message_without_sender, amount)
        } else {
            ResUtils.getString(RUir.string.lucky_gift_reward_message, sender, amount)
        }

        // Looks up the formatted highlight as plain text inside the full message and colours only
        // its first occurrence. If the message does not contain it exactly, the line stays
        // uncoloured. For example, a start of 12 and a highlight of length 5 colour characters 12
        // through 16.
        val start = message.indexOf(highlight)
        val spannable = SpannableString(message)
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(ResUtils.getColor(RUir.color.lucky_gift_reward_highlight)),
                start,
                start + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
    }
}

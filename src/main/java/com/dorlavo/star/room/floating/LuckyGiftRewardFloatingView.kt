/*
 * Shows floating banners for lucky gift rewards and big gifts fed by
 * LuckyGiftRewardFloatingManager. While attached the view keeps its listener registered, and it
 * posts bannerRunnable on attach, on regaining window focus and on becoming visible;
 * BannerAnimationEndListener resets the view after each animation and reposts the runnable. On
 * detach it cancels any running animation, clears the icon and its state, and puts a pending
 * message that was not cancelled back at the head of the manager's queue so it is not lost.
 * pendingMessage, animatorSet, isAnimating and isMessageCancelled are shared with those helpers
 * and reset together.
 */
package com.dorlavo.star.room.floating

import android.animation.ObjectAnimator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.valtavel.media.video.DispatchRunnable
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.ClickRouter
import roomUI.databinding.ViewLuckyGiftRewardFloatingBinding

class LuckyGiftRewardFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val INITIAL_VALUE = 0

        /**
         * Removes the first start and first end marker and colors the text between them; nothing
         * changes if either is missing, if end comes first, or if both are the same character. For
         * example, "a[bc]d" with '[' and ']' becomes "abcd" with "bc" colored.
         */
        fun highlightBetween(builder: SpannableStringBuilder, start: Char, end: Char) {
            val startIndex = builder.indexOf(start.toString())
            val endIndex = builder.indexOf(end.toString())
            if (startIndex < 0 || endIndex <= startIndex) {
                return
            }
            // 先删除结束标记，避免索引偏移
            builder.delete(endIndex, endIndex + 1)
            builder.delete(startIndex, startIndex + 1)
            // The start marker sat before the end marker, so its removal shifts the end back by
            // one; adjacent markers leave nothing to color.
            val adjustedEndIndex = endIndex - 1
            if (adjustedEndIndex > startIndex) {
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFED00")),
                    startIndex,
                    adjustedEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

    internal val binding: ViewLuckyGiftRewardFloatingBinding = ViewLuckyGiftRewardFloatingBinding.inflate(LayoutInflater.from(context),this)




    /**
     * Restored to the manager's queue on detach unless isMessageCancelled is set.
     */
    internal var pendingMessage: LuckyGiftRewardFloatingManager.FloatingBannerMessage? = null
    internal var animatorSet: AnimatorSet? = null
    var lastTranslationX: Float = 0f
    internal var isAnimating: Boolean = false
    internal var isMessageCancelled: Boolean = false
    /** Set once a tap on the banner has started entering its room, so further taps start no second entry. */
    internal var isJumping: Boolean = false

    @JvmField val bannerRunnable: DispatchRunnable = DispatchRunnable(this, 9)

    private val listener = RewardFloatingListener(this)

    init {
        // Hidden until a banner is shown.
        visibility = INVISIBLE
        setOnClickListener(ClickRouter(this,3))
    }

    /**
     * Animates alpha from 1 to 1, so the view does not change; in an animator sequence this works
     * as a pause of the given length.
     */
    fun createDelayAnimator(duration: Long): ObjectAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f,1f).apply {
        this.duration = duration
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LuckyGiftRewardFloatingManager.register(listener)
        post(bannerRunnable)
    }

    override fun onDetachedFromWindow() {
        LuckyGiftRewardFloatingManager.unregister(listener)
        removeCallbacks(bannerRunnable)
        // Read before pendingMessage and the flag are cleared below; a cancelled message is
        // dropped, not restored.
        val messageToRestore = if (isMessageCancelled) null else pendingMessage
        // Listeners are removed before cancel, since cancel ends the animation and would otherwise
        // run BannerAnimationEndListener and repost bannerRunnable on a detached view.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        if (ResourceLoaderUtils.checkIsSafe(context, binding.ivBigGiftIcon)) {
            ResourceLoaderUtils.clear(binding.ivBigGiftIcon)
            binding.ivBigGiftIcon.setImageDrawable(null)
        }
        binding.tvBigGiftMessage.translationX = 0f
        isAnimating = false
        pendingMessage = null
        isMessageCancelled = false
        visibility = INVISIBLE
        if (messageToRestore != null) {
            // Placed at the head, so it comes out ahead of messages queued in the meantime.
            LuckyGiftRewardFloatingManager.requeueFirst(messageToRestore)
        }
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            post(bannerRunnable)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            post(bannerRunnable)
        }
    }
}

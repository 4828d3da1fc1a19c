/*
 * Carries out one deferred action, chosen by an integer kind, on an untyped target, so a single
 * Runnable class can serve many purposes. run() branches on kind, casts target to the type that
 * branch expects, and then acts on it. The actions include processing a gift queue, releasing
 * video gift views, showing the floating reward or big-gift banner, refreshing mic positions or
 * blur, hiding views, counting down a latch, disposing a handle and fading out a gift item. The
 * banner branch shares LuckyGiftRewardFloatingManager's queue with other code under that manager's
 * lock. It also relies on the view's isAnimating, pendingMessage and animatorSet fields so that
 * only one banner plays at a time.
 */
package com.valtavel.media.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.gift.ui.anim.BaseVideoAnimView
import com.dorlavo.star.gift.ui.anim.alpha.AlphaGiftView
import com.dorlavo.star.gift.ui.base.BmGiftItemView
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingManager
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingView
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.room.view.RoomBlurFrameLayout
import com.dorlavo.star.store.view.GoodsBagDialogView
import com.dorlavo.star.store.view.GoodsBuyDialogView
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.DisposableHandle
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import roomUI.RoomUiResources

// Markers wrapping the sender and the gift name in the big gift banner text.
private const val SENDER_TAG_START = '\ue000'
private const val SENDER_TAG_END = '\ue001'
/**
 * This second pair differs from the sender pair, so the gift-name span and the sender span are
 * found separately in the same text.
 */
private const val GIFT_NAME_TAG_START = '\ue002'
private const val GIFT_NAME_TAG_END = '\ue003'

/**
 * Runs one of the app's deferred actions on a target chosen by kind. Each kind casts target to a
 * fixed type, so a target of the wrong type throws ClassCastException. The libraries' own kinds
 * are in [SdkDispatchRunnable]; any other kind does nothing here.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * A kind that matches no branch returns without doing anything. Each branch runs on the
     * calling thread, and the branches that touch views must run on the thread that owns those
     * views.
     */
    override fun run() {
        when (kind) {
            // Kind 7 only delegates to the manager, which chooses what to do with its random gift
            // queue.
            7 -> (target as GiftEventManager).processRandomGiftQueue()
            8 -> {
                // Kind 8 stops playback and removes the listener while the reference is still
                // held. Nulling the field first would lose the only handle that can stop the
                // player.
                val baseVideoAnimView = target as BaseVideoAnimView
                baseVideoAnimView.videoAnimView?.stopAndHide()
                baseVideoAnimView.videoAnimView?.animViewListener = null
                // The alpha view is released before its field is cleared. Both fields end up null,
                // so running kind 8 again on the same target does nothing through the ?. calls.
                baseVideoAnimView.alphaGiftView?.let { view: AlphaGiftView ->
                    view.release()
                }
                baseVideoAnimView.alphaGiftView = null
                baseVideoAnimView.videoAnimView = null
            }
            9 -> {
                // Kind 9 starts at most one banner. It needs no running animation, an attached
                // view, a visible window and a lifecycle at least RESUMED. Otherwise it does
                // nothing, and the messages stay queued.
                val v_luckyGiftRewardFloatingView = target as LuckyGiftRewardFloatingView
                // With no lifecycle owner in the view tree, state2 is null and the == true test
                // fails, so no banner is shown.
                val lifecycle2 = v_luckyGiftRewardFloatingView.findViewTreeLifecycleOwner()?.lifecycle
                val state2 = lifecycle2?.currentState
                if (!v_luckyGiftRewardFloatingView.isAnimating && v_luckyGiftRewardFloatingView.isAttachedToWindow) {
                    if (v_luckyGiftRewardFloatingView.windowVisibility == View.VISIBLE && (state2?.let { it.isAtLeast(Lifecycle.State.RESUMED) }
                            == true)
                    ) {
                        // The queue is shared, so it is read only under the manager's lock. An
                        // empty queue yields null, and the let block below is skipped.
                        synchronized(LuckyGiftRewardFloatingManager.lock) {
                            val queue = LuckyGiftRewardFloatingManager.queue
                            if (queue.isEmpty()) null else queue.removeFirst()
                        }?.let { message ->
                            v_luckyGiftRewardFloatingView.pendingMessage = message
                            v_luckyGiftRewardFloatingView.isMessageCancelled = false
                            val binding = v_luckyGiftRewardFloatingView.binding
                            when (message) {
                                is LuckyGiftRewardFloatingManager.FloatingBannerMessage.LuckyGiftReward -> {
                                    val data = message.attachment
                                    binding.layoutLuckyGiftBanner.visibility = View.VISIBLE
                                    binding.layoutBigGiftBanner.visibility = View.GONE
                                    v_luckyGiftRewardFloatingView.isClickable = false
                                    v_luckyGiftRewardFloatingView.isFocusable = false
                                    // Both resets clear any text scroll left over from a previous
                                    // big-gift message. This message type never scrolls, because
                                    // stayAnimator checks for BigGiftNotify.
                                    v_luckyGiftRewardFloatingView.lastTranslationX = 0f
                                    binding.tvBigGiftMessage.translationX = 0f
                                    // A null or all-space nick becomes empty and selects the
                                    // string without a sender. For example, "  " trims to "" and
                                    // gives lucky_gift_reward_floating_message_without_sender.
                                    val senderName = data.sendNick?.trim().orEmpty()
                                    binding.tvRewardMessage.text = if (senderName.isNotEmpty()) {
                                        v_luckyGiftRewardFloatingView.context.getString(
                                            RoomUiResources.string.lucky_gift_reward_floating_message,
                                            senderName,
                                            data.totalRewardGold
                                        )
                                    } else {
                                        v_luckyGiftRewardFloatingView.context.getString(
                                            RoomUiResources.string.lucky_gift_reward_floating_message_without_sender,
                                            data.totalRewardGold
                                        )
                                    }
                                    v_luckyGiftRewardFloatingView.contentDescription = binding.tvRewardMessage.text
                                    // The default avatar is set first. A blank sendAvatar
                                    // therefore shows the default image rather than the previous
                                    // message's picture.
                                    binding.ivRewardAvatar.setImageResource(ResourceIds.drawable.ic_default_avatar)
                                    if (!data.sendAvatar.isNullOrBlank()) {
                                        ResourceLoaderUtils.loadUserCircleAvatar(
                                            v_luckyGiftRewardFloatingView.context,
                                            binding.ivRewardAvatar,
                                            data.sendAvatar,
                                            31,
                                            31
                                        )
                                    }
                                }
                                is LuckyGiftRewardFloatingManager.FloatingBannerMessage.BigGiftNotify -> {
                                    val data = message.attachment
                                    binding.layoutLuckyGiftBanner.visibility = View.GONE
                                    binding.layoutBigGiftBanner.visibility = View.VISIBLE
                                    // Only "LOW" hides the Go button and blocks entering the room.
                                    // A level other than "HIGH" or "MIDDLE", null included, gets
                                    // the low background without being treated as LOW.
                                    val isLow = data.level == "LOW"
                                    // A null roomId counts as 0. For example, level "MIDDLE" with
                                    // canJump true but roomId 0 gives canEnterRoom false, so the
                                    // banner is neither clickable nor focusable.
                                    val canEnterRoom = !isLow && data.canJump && (data.roomId ?: 0L) > 0L
                                    v_luckyGiftRewardFloatingView.isClickable = canEnterRoom
                                    v_luckyGiftRewardFloatingView.isFocusable = canEnterRoom
                                    val backgroundRes = when (data.level) {
                                        "HIGH" -> RoomUiResources.drawable.room_banner_hight_price
                                        "MIDDLE" -> RoomUiResources.drawable.room_banner_middle_price
                                        else -> RoomUiResources.drawable.room_banner_low_price
                                    }
                                    // The Go text takes one color for "HIGH" and a second color
                                    // for every other level.
                                    val accentColor = when (data.level) {
                                        "HIGH" -> "#FD5A19"
                                        else -> "#DE1752"
                                    }
                                    binding.ivBigGiftBackground.setImageResource(backgroundRes)
                                    // For Arabic the background is mirrored and the banner's
                                    // children are laid out right to left.
                                    binding.ivBigGiftBackground.rotationY = if (isArLanguage()) 180f else 0f
                                    binding.layoutBigGiftBanner.layoutDirection =
                                        if (isArLanguage()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                                    binding.tvBigGiftGo.visibility = if (isLow) View.GONE else View.VISIBLE
                                    binding.tvBigGiftGo.setTextColor(Color.parseColor(accentColor))
                                    // The sender and gift name are wrapped in the marker
                                    // characters before formatting, so highlightBetween can locate
                                    // them inside the final localized sentence.
                                    binding.tvBigGiftMessage.text = SpannableStringBuilder(
                                        v_luckyGiftRewardFloatingView.context.getString(
                                            RoomUiResources.string.big_gift_notify_message,
                                            "$SENDER_TAG_START${data.sendNick}$SENDER_TAG_END",
                                            "$GIFT_NAME_TAG_START${data.giftName}$GIFT_NAME_TAG_END",
                                            data.totalGold
                                        )
                                    ).also { content ->
                                        LuckyGiftRewardFloatingView.highlightBetween(content, SENDER_TAG_START, SENDER_TAG_END)
                                        LuckyGiftRewardFloatingView.highlightBetween(content, GIFT_NAME_TAG_START, GIFT_NAME_TAG_END)
                                    }
                                    v_luckyGiftRewardFloatingView.contentDescription = binding.tvBigGiftMessage.text
                                    // These dp values size the visible text clip and place the
                                    // text, the Go button and the icon. The LOW layout uses a
                                    // wider clip, because it has no Go button.
                                    val bannerWidth = if (isLow) 251 else 217
                                    val bannerHeight = 32
                                    val iconSize = 43f
                                    val textStartMargin = if (isLow) 16 else 55
                                    val textTopMargin = if (isLow) 15 else 24
                                    val buttonAreaStartMargin = 3
                                    val buttonAreaTopMargin = 27
                                    val iconEndMargin = if (isLow) 15 else 16
                                    val iconTopMargin = if (isLow) 11 else 17
                                    binding.layoutBigGiftBanner.updateLayoutParams<FrameLayout.LayoutParams> {
                                        width = dpToPx(if (isLow) 335 else 337)
                                        height = dpToPx(if (isLow) 62 else 67)
                                        gravity = Gravity.CENTER
                                    }
                                    binding.layoutBigGiftMessageClip.updateLayoutParams<FrameLayout.LayoutParams> {
                                        width = dpToPx(bannerWidth.toFloat())
                                        height = dpToPx(bannerHeight)
                                        gravity = Gravity.START or Gravity.TOP
                                        marginStart = dpToPx(textStartMargin)
                                        topMargin = dpToPx(textTopMargin)
                                    }
                                    binding.tvBigGiftGo.updateLayoutParams<FrameLayout.LayoutParams> {
                                        gravity = Gravity.START or Gravity.TOP
                                        marginStart = dpToPx(buttonAreaStartMargin)
                                        topMargin = dpToPx(buttonAreaTopMargin)
                                    }
                                    binding.ivBigGiftIcon.updateLayoutParams<FrameLayout.LayoutParams> {
                                        gravity = Gravity.END or Gravity.TOP
                                        marginEnd = dpToPx(iconEndMargin)
                                        topMargin = dpToPx(iconTopMargin)
                                    }
                                    // The text view is made at least as wide as the clip, and
                                    // lastTranslationX keeps the overflow. At density 2 a 217 dp
                                    // clip is 434 px. Text measuring 600 px gives a 600 px view
                                    // and 166 px of overflow, while 300 px text gives a 434 px
                                    // view and 0.
                                    val clipWidth = dpToPx(bannerWidth.toFloat())
                                    // The text is measured as a single unwrapped line. ceil keeps
                                    // the fractional last pixel from being cut off.
                                    val contentWidth = ceil(
                                        Layout.getDesiredWidth(
                                            binding.tvBigGiftMessage.text,
                                            binding.tvBigGiftMessage.paint
                                        )
                                    ).toInt()
                                    binding.tvBigGiftMessage.updateLayoutParams<ViewGroup.LayoutParams> {
                                        width = maxOf(clipWidth, contentWidth)
                                    }
                                    binding.tvBigGiftMessage.translationX = 0f
                                    v_luckyGiftRewardFloatingView.lastTranslationX = maxOf(0f, (contentWidth - clipWidth).toFloat())
                                    // The previous gift icon is cleared only when checkIsSafe
                                    // returns true. Otherwise the old image stays until loadImage
                                    // replaces it.
                                    val isViewSafe = ResourceLoaderUtils.checkIsSafe(
                                        v_luckyGiftRewardFloatingView.context,
                                        binding.ivBigGiftIcon
                                    )
                                    if (isViewSafe) {
                                        ResourceLoaderUtils.clear(binding.ivBigGiftIcon)
                                        binding.ivBigGiftIcon.setImageDrawable(null)
                                    }
                                    // A null or blank giftIcon starts no load, so the icon keeps
                                    // whatever the step above left in it.
                                    if (!data.giftIcon.isNullOrBlank()) {
                                        ResourceLoaderUtils.loadImage(
                                            binding.ivBigGiftIcon,
                                            data.giftIcon,
                                            iconSize,
                                            iconSize,
                                            ImageView.ScaleType.FIT_CENTER
                                        )
                                    }
                                }
                            }
                            // The distances come from the screen width and the view's own layout
                            // direction. For a 1080 px LTR screen the banner enters from -1080,
                            // rests at 0, bounces to -20 dp and leaves toward 1080. In RTL the
                            // signs flip.
                            val screenWidth = v_luckyGiftRewardFloatingView.resources.displayMetrics.widthPixels.toFloat()
                            val isRtl = v_luckyGiftRewardFloatingView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                            val startX = if (isRtl) screenWidth else -screenWidth
                            val bounceX = dpToPx(if (isRtl) 20f else -20f).toFloat()
                            val finalX = if (isRtl) -screenWidth else screenWidth
                            // The view is made visible at full alpha here, because the end and
                            // cancel callbacks of the previous banner set it GONE.
                            v_luckyGiftRewardFloatingView.visibility = View.VISIBLE
                            v_luckyGiftRewardFloatingView.alpha = 1f
                            v_luckyGiftRewardFloatingView.translationX = startX
                            // Set before starting, so later runs of this branch do nothing until
                            // the animation ends or is cancelled.
                            v_luckyGiftRewardFloatingView.isAnimating = true
                            val flyInAnimator = ObjectAnimator.ofFloat(
                                v_luckyGiftRewardFloatingView,
                                View.TRANSLATION_X,
                                startX,
                                0f
                            ).apply {
                                duration = 500L
                            }
                            // Big-gift text wider than its clip gets a scroll phase. Every other
                            // message gets a fixed 2600 ms pause.
                            val stayAnimator = run {
                                val hiddenWidth = v_luckyGiftRewardFloatingView.lastTranslationX
                                if (v_luckyGiftRewardFloatingView.pendingMessage is LuckyGiftRewardFloatingManager.FloatingBannerMessage.BigGiftNotify &&
                                    hiddenWidth > 0f
                                ) {
                                    // The scroll moves at 40 dp per second, clamped to between
                                    // 1800 and 8000 ms. 166 px at density 2 is 83 dp, which gives
                                    // 2075 ms. A 20 dp overflow would give 500 ms, which is raised
                                    // to 1800.
                                    val distanceDp = hiddenWidth / v_luckyGiftRewardFloatingView.resources.displayMetrics.density
                                    val travelDuration = (distanceDp / 40f * 1000L).toLong().coerceIn(1800L, 8000L)
                                    // The text is shifted by exactly its hidden width, so its far
                                    // end lines up with the clip edge. It moves left for LTR and
                                    // right when isArLanguage() is true.
                                    val textOffset = if (isArLanguage()) hiddenWidth else -hiddenWidth
                                    val textAnimator = ObjectAnimator.ofFloat(
                                        v_luckyGiftRewardFloatingView.binding.tvBigGiftMessage,
                                        View.TRANSLATION_X,
                                        0f,
                                        textOffset
                                    ).apply {
                                        duration = travelDuration
                                        interpolator = LinearInterpolator()
                                    }
                                    // The stay phase waits 600 ms, scrolls the text, then holds
                                    // for 300 ms. In the 83 dp example it lasts 2975 ms in total.
                                    AnimatorSet().apply {
                                        playSequentially(
                                            v_luckyGiftRewardFloatingView.createDelayAnimator(600L),
                                            textAnimator,
                                            v_luckyGiftRewardFloatingView.createDelayAnimator(300L)
                                        )
                                    }
                                } else {
                                    // With the fixed pause, a whole banner takes 500 + 2600 + 500
                                    // + 700 = 4300 ms.
                                    v_luckyGiftRewardFloatingView.createDelayAnimator(2600L)
                                }
                            }
                            val bounceAnimator = ObjectAnimator.ofFloat(
                                v_luckyGiftRewardFloatingView,
                                View.TRANSLATION_X,
                                0f,
                                bounceX
                            ).apply {
                                duration = 500L
                            }
                            val flyOutAnimator = ObjectAnimator.ofFloat(
                                v_luckyGiftRewardFloatingView,
                                View.TRANSLATION_X,
                                bounceX,
                                finalX
                            ).apply {
                                duration = 700L
                            }
                            val animatorSet = AnimatorSet().apply {
                                playSequentially(
                                    flyInAnimator,
                                    stayAnimator,
                                    bounceAnimator,
                                    flyOutAnimator
                                )
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationCancel(animation: Animator) {
                                        // The identity check ignores callbacks from an animator
                                        // set that is no longer the view's current one.
                                        if (v_luckyGiftRewardFloatingView.animatorSet !== animation) return
                                        v_luckyGiftRewardFloatingView.animatorSet = null
                                        // On cancel, the message goes back to the front of the
                                        // queue so it is shown first on the next successful kind 9
                                        // run. The banner is then hidden.
                                        v_luckyGiftRewardFloatingView.isMessageCancelled = true
                                        v_luckyGiftRewardFloatingView.isAnimating = false
                                        v_luckyGiftRewardFloatingView.pendingMessage?.let { message ->
                                            synchronized(LuckyGiftRewardFloatingManager.lock) {
                                                LuckyGiftRewardFloatingManager.queue.addFirst(message)
                                            }
                                        }
                                        v_luckyGiftRewardFloatingView.pendingMessage = null
                                        v_luckyGiftRewardFloatingView.visibility = View.GONE
                                    }

                                    // The end callback only resets state and hides the view.
                                    // Showing the next queued message needs another run of kind 9.
                                    override fun onAnimationEnd(animation: Animator) {
                                        if (v_luckyGiftRewardFloatingView.animatorSet !== animation) return
                                        v_luckyGiftRewardFloatingView.pendingMessage = null
                                        v_luckyGiftRewardFloatingView.isAnimating = false
                                        v_luckyGiftRewardFloatingView.animatorSet = null
                                        v_luckyGiftRewardFloatingView.visibility = View.GONE
                                    }
                                })
                            }
                            animatorSet.start()
                            // The set is stored right after start(). The listeners compare against
                            // this field and ignore any set that is not stored here.
                            v_luckyGiftRewardFloatingView.animatorSet = animatorSet
                        }
                    }
                }
            }
            10 -> {
                // Kind 10 refreshes the mic positions only when checkViewIsSafe returns true.
                // Otherwise it does nothing.
                val v_roomMicroView = target as RoomMicroView
                // 检查View是否安全可用，如果不安全则返回
                if (SystemUtils.checkViewIsSafe(v_roomMicroView)) {
                    v_roomMicroView.updateMicroPositions()
                }
            }
            11 -> {
                // Kinds 11, 21 and 22 only hide their target view. Nothing else about the view
                // changes.
                val layout = target as ConstraintLayout
                layout.visibility = View.GONE
            }
            16 -> {
                // Kind 16 takes one count off the latch. A thread blocked in await() is released
                // once the count reaches zero.
                val v_countDownLatch = target as CountDownLatch
                v_countDownLatch.countDown()
            }
            18 -> {
                // The holder's element is read when run() executes, not when the runnable is
                // built, so a handle stored later is still disposed. A null element does nothing.
                val handleRef = target as Ref.ObjectRef<DisposableHandle?>
                val disposable: DisposableHandle? = handleRef.element
                disposable?.dispose()
            }
            20 -> {
                // Kind 20 asks the blur layout to recompute its blur with the current content.
                val blurLayout = target as RoomBlurFrameLayout
                blurLayout.updateBlur()
            }
            21 -> {
                val goodsBagDialogView = target as GoodsBagDialogView
                goodsBagDialogView.visibility = View.GONE
            }
            22 -> {
                val goodsBuyDialogView = target as GoodsBuyDialogView
                goodsBuyDialogView.visibility = View.GONE
            }
            23 -> {
                // Kind 23 fades the gift item from alpha 1 to 0 over 800 ms. It hides the item
                // only if the fade finishes without being cancelled.
                val giftItemView = target as BmGiftItemView
                // clearAnimation stops only legacy view animations. A running property animator is
                // stopped separately through outAnimator below.
                giftItemView.clearAnimation()
                val animator =
                    ObjectAnimator.ofFloat(giftItemView, "alpha", 1f, 0f)
                        .apply {
                            duration = 800L
                        }
                // onAnimationEnd is also called after a cancel. This flag keeps a cancelled fade
                // from setting the view GONE.
                val cancelled = Ref.BooleanRef()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        cancelled.element = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled.element) {
                            giftItemView.visibility = View.GONE
                        }
                    }
                })
                // The earlier fade is cancelled before it is replaced, so only the newest fade can
                // hide the item. The earlier fade's own flag stops its end callback from doing so.
                giftItemView.outAnimator?.let {
                    it.cancel()
                    giftItemView.outAnimator = null
                }
                giftItemView.outAnimator = animator
                // The animator is stored before start(), so a later run of kind 23 can always find
                // and cancel it.
                animator.start()
            }
        }
    }
}

/*
 * A floating combo button for sending gifts. `refreshFromPanel` or a `Start` gesture calls
 * `startCombo`, which shows the button, seeds the count and level, and places it over an anchor
 * point. While the attached lifecycle is at least STARTED, gesture events from
 * `GiftPanelController` drive a send loop that repeats every 334 ms. Each send passes through a
 * shared throttle and calls `clickListener` with the selected gift. After release or a click, a
 * `ComboCountdownTimer` hides the view after 3 seconds, and any event on `resultFlow` hides it at
 * once. The flags `active`, `continuous` and `pressed` are shared with `ComboCountdownTimer` and
 * `ComboTouchListener`.
 */
package com.lannolio.star.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftComboBean
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.toAssetUrl
import com.dallenix.ext.loadSvga
import elneRo.R as R_2
import elneRo.databinding.ViewComboBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max

@SuppressLint("UseCompatLoadingForDrawables")
class ComboView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Parallel resource tables indexed by level minus one. `setLevel` and `playArrowAnimation`
     * read them directly, so each table must keep four entries in the same level order.
     */
    companion object {
        // 各连击等级（1~4）对应的资源
        private val levelBackgrounds = intArrayOf(
            R_2.drawable.shape_bg_gift_combo_bg_level1,
            R_2.drawable.shape_bg_gift_combo_bg_level2,
            R_2.drawable.shape_bg_gift_combo_bg_level3,
            R_2.drawable.shape_bg_gift_combo_bg_level4
        )
        private val levelLines = intArrayOf(
            R_2.drawable.ic_combo_line_level1,
            R_2.drawable.ic_combo_line_level2,
            R_2.drawable.ic_combo_line_level3,
            R_2.drawable.ic_combo_line_level4
        )
        private val levelButtons = intArrayOf(
            R_2.drawable.bg_combo_level1,
            R_2.drawable.bg_combo_level2,
            R_2.drawable.bg_combo_level3,
            R_2.drawable.bg_combo_level4
        )
        private val levelTexts = intArrayOf(
            R_2.drawable.ic_combo_text_level1,
            R_2.drawable.ic_combo_text_level2,
            R_2.drawable.ic_combo_text_level3,
            R_2.drawable.ic_combo_text_level4
        )
        private val levelNumberBackgrounds = intArrayOf(
            R_2.drawable.ic_combo_number_bg_level1,
            R_2.drawable.ic_combo_number_bg_level2,
            R_2.drawable.ic_combo_number_bg_level3,
            R_2.drawable.ic_combo_number_bg_level4
        )
        private val levelArrows = intArrayOf(
            R_2.drawable.ic_combo_arrow_level1,
            R_2.drawable.ic_combo_arrow_level2,
            R_2.drawable.ic_combo_arrow_level3,
            R_2.drawable.ic_combo_arrow_level4
        )

        /**
         * Maps a combo count to a level: 0–9 gives 1, 10–29 gives 2, 30–59 gives 3, and 60 or more
         * gives 4. For example, 45 gives 3. A negative count falls into level 1.
         */
        internal fun levelForCount(count: Int): Int {
            return when {
                count < 10 -> 1
                count < 30 -> 2
                count < 60 -> 3
                else -> 4
            }
        }
    }

    /**
     * Inflated with this view as the parent, so the layout's children become direct children here.
     * The binding is internal so that `ComboCountdownTimer` and the SVGA callback can reach the
     * views.
     */
    internal val binding = ViewComboBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bound to the main looper, so the send loop runs on the UI thread alongside the flow
     * collectors.
     */
    internal val handler = Handler(Looper.getMainLooper())
    internal val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    internal val pendingRunnable = Runnable {
    }
    /**
     * Reposts itself every 334 ms for as long as `continuous` stays true. `stopContinuousSend`
     * ends the loop by clearing the flag and removing the callback. Because `sendCombo(false)` is
     * throttled, a tick that falls within 334 ms of a send triggered by a Move is dropped.
     */
    private val continuousSendRunnable = object : Runnable {
        override fun run() {
            if (!continuous) return
            sendCombo(false)
            handler.postDelayed(this, 334L)
        }
    }

    // Job 用于管理协程生命周期
    private var scopeJob: Job? = null

    /**
     * True from the show in `startCombo` until `hide` runs. It guards positioning and arrow
     * animations, and it makes `startCombo` return early while the same gift is showing.
     */
    internal var active = false
    internal var pressed = false
    internal var moving = false
    /**
     * True from a `Start` gesture until `End`, `hide` or detach. It gates the send loop and Move
     * handling, and it lets gesture events through even while the parent is not shown.
     */
    internal var continuous = false
    internal var touchStartX = 0f
    internal var touchStartY = 0f
    internal var anchorX = 0f
    internal var anchorY = 0f
    /**
     * Holds the elapsedRealtime of the last accepted send. It is zeroed on `hide` and on a gift
     * change so that the next send is not throttled.
     */
    private var lastSendTime = 0L
    /**
     * Set to -1 when no gift is shown. Otherwise it holds the selected gift's id converted to
     * Long, and it is compared on every `startCombo` call.
     */
    internal var currentGiftId = -1L
    internal var comboCount = 0
    internal var currentLevel = 1
    internal var countdownTimer: CountDownTimer? = null
    private var lineAnimator: ObjectAnimator? = null
    private var pressAnimator: AnimatorSet? = null
    internal var pulseAnimator: AnimatorSet? = null
    internal var countTier = 0
    /**
     * Incremented by every `clearAnimations` call.
     */
    internal var resetGeneration = 0

    /**
     * Called with the selected gift on every accepted send or click. While it is null,
     * `playClickEffect` does nothing, including the SVGA effect.
     */
    var clickListener: ((GiftComboBean) -> Unit)? = null

    // 获取初始连击计数的函数
    var initialComboCountProvider: ((GiftComboBean) -> Int)? = null
    // 跟踪活动中的箭头动画，便于统一取消
    private val activeAnimators = mutableSetOf<ValueAnimator>()

    /**
     * `resetCombo` runs before anything is shown, so the level-1 assets and a count of "0" are in
     * place from the start.
     */
    init {
        isClickable = true
        setOnTouchListener(ComboTouchListener(this))
        resetCombo()
    }

    /**
     * Cancels the previous press animation and starts from the current scale, so a release during
     * the press shrink reverses smoothly from wherever the button is. The button and its text
     * scale to 0.86 when pressed and back to 1 on release.
     */
    internal fun animatePressScale(pressed: Boolean) {
        val targetScale = if (pressed) 0.86f else 1f
        pressAnimator?.cancel()
        pressAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.comboBtn, View.SCALE_X, binding.comboBtn.scaleX, targetScale),
                ObjectAnimator.ofFloat(binding.comboBtn, View.SCALE_Y, binding.comboBtn.scaleY, targetScale),
                ObjectAnimator.ofFloat(binding.comboText, View.SCALE_X, binding.comboText.scaleX, targetScale),
                ObjectAnimator.ofFloat(binding.comboText, View.SCALE_Y, binding.comboText.scaleY, targetScale)
            )
            duration = 100L
            start()
        }
    }

    /**
     * Places the view so that the centre of `comboCircle` sits on a screen point, clamped inside
     * the parent. Example: with the parent at screen (0, 200), raw (300, 500) and a circle centre
     * offset of (60, 60), the target is (240, 240). With a parent 1080 px wide and a view 200 px
     * wide, maxX is 880, so x stays 240.
     */
    private fun followAnchor(rawX: Float, rawY: Float) {
        if (!active) return
        val parent = parent as? View ?: return
        // Retries on the next frame until this view, the circle and the parent all have a size,
        // because the offsets and bounds would be wrong before layout.
        if (width <= 0 || height <= 0) {
            post { followAnchor(rawX, rawY) }
            return
        }
        val circleW = binding.comboCircle.width
        val circleH = binding.comboCircle.height
        // 使用 post 延迟执行，等待布局就绪
        if (circleW <= 0 || circleH <= 0 || parent.width <= 0 || parent.height <= 0) {
            post { followAnchor(rawX, rawY) }
            return
        }
        val parentLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        // 计算 comboCircle 相对于 ComboView 左上角的中心点偏移
        val circleCenterOffsetX = binding.comboCircle.left + binding.comboCircle.width / 2f
        val circleCenterOffsetY = binding.comboCircle.top + binding.comboCircle.height / 2f
        // rawX/rawY 是手指或 ImageView 按下的中心点坐标
        val desiredCircleCenterX = rawX - parentLocation[0]
        val desiredCircleCenterY = rawY - parentLocation[1]
        // 把"圆心要放到的位置"转换成 ComboView 应该放到的位置
        val desiredViewX = desiredCircleCenterX - circleCenterOffsetX
        val desiredViewY = desiredCircleCenterY - circleCenterOffsetY
        val maxX = (parent.width - width).coerceAtLeast(0).toFloat()
        val maxY = (parent.height - height).coerceAtLeast(0).toFloat()
        val targetX = desiredViewX.coerceIn(0f, maxX)
        val targetY = desiredViewY.coerceIn(0f, maxY)
        // Uses translation on top of the layout position, so subtracting left and top makes the
        // visual position equal the target wherever layout placed the view.
        translationX = targetX - left
        translationY = targetY - top
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `onDetachedFromWindow` cancels the rotation, so it restarts here if the combo is still
        // active.
        if (active) lineAnimator?.start()
        // 使用 ViewTreeLifecycleOwner 确保能够获取到正确的 LifecycleOwner
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // Without a lifecycle owner no flows are collected, so gestures and results are ignored
        // while the view stays attached.
        if (lifecycleOwner == null) {
            return
        }
        
        // 使用 repeatOnLifecycle 在生命周期至少为 STARTED 时收集流
        // 自动完成订阅和取消订阅
        // 取消之前的 Job（如果存在）
        scopeJob?.cancel()
        // Fragment 生命周期：STARTED（对应 onStart）→ STOPPED（对应 onStop）
        // Activity 生命周期：STARTED（对应 onStart）→ STOPPED（对应 onStop）
        // 创建新的 Job 并在 lifecycleOwner 的生命周期内运行
        scopeJob = lifecycleOwner.lifecycleScope.launch {
            // Any previous job is cancelled before this launch so a reattach does not leave two
            // collectors running. Collection stops on STOPPED and restarts on STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 启动子协程分别监听两个流
                launch {
                    // Events are dropped while the parent is not shown, unless a send loop is
                    // running. This lets an `End` still stop a loop that began before the panel
                    // was hidden.
                    GiftPanelController.comboGestureFlow.collect { gestureEvent ->
                        if ((parent as? View)?.isShown != true && !continuous) return@collect // 父容器没有显示且未在连发时，不处理手势事件
                        when (gestureEvent) {
                            is ComboGestureEvent.Start -> {
                                // `continuous` is set before `startCombo`, so `startCombo` skips
                                // its countdown. The first send is immediate and bypasses the
                                // throttle. The loop is then rescheduled after removing any
                                // pending run, so only one loop exists.
                                pressed = true
                                moving = false
                                continuous = true
                                startCombo()
                                // Positioning is posted because `startCombo` may have just made
                                // the view visible before it has been laid out.
                                post { followAnchor(gestureEvent.rawX, gestureEvent.rawY) }
                                animatePressScale(true)
                                cancelCountdown()
                                sendCombo(true)
                                handler.removeCallbacks(continuousSendRunnable)
                                handler.postDelayed(continuousSendRunnable, 334L)
                            }
                            is ComboGestureEvent.Move -> {
                                // 移动过程中：跟随手指位置
                                if (continuous) {
                                    // Follows the finger and tries a throttled send, so moving
                                    // does not send faster than once per 334 ms.
                                    followAnchor(gestureEvent.rawX, gestureEvent.rawY)
                                    sendCombo(false)
                                }
                            }

                            ComboGestureEvent.End -> {
                                animatePressScale(false)
                                // Only a running loop is stopped, and a fresh 3-second countdown
                                // then begins that calls `hide` when it finishes. `pressed` is
                                // cleared in every case.
                                if (continuous) {
                                    stopContinuousSend()
                                    cancelCountdown()
                                    binding.tvCountdown.visibility = GONE
                                    countdownTimer = ComboCountdownTimer(this@ComboView)
                                    countdownTimer?.start()
                                }
                                pressed = false
                            }
                        }
                    }
                }
                
                launch {
                    // Every emission hides the combo, whatever its value.
                    GiftPanelController.resultFlow.collect {
                        hide()
                    }
                }
            }
            // repeatOnLifecycle 在生命周期进入 STOPPED 时自动取消所有子协程
            // 在生命周期进入 DESTROYED 时自动结束，无需手动处理
        }
    }

    /**
     * Stops collection, sending, timers and animations and clears both SVGA views. `active` and
     * the count are kept, so a reattach resumes the rotation and the same combo.
     */
    override fun onDetachedFromWindow() {
        // 取消 Job，停止流的收集
        scopeJob?.cancel()
        scopeJob = null
        stopContinuousSend()
        cancelCountdown()
        clearAnimations()
        lineAnimator?.cancel()
        binding.comboSvga.stopAnimation()
        binding.comboSvga.clear()
        binding.criticalImg.stopAnimation()
        binding.criticalImg.clear()
        super.onDetachedFromWindow()
    }


    /**
     * Adds an 18×16 dp arrow at the bottom of `arrowLayout` and moves it to the top over 720 ms.
     * It waits until the container has a height, and `level` must be 1–4 to index `levelArrows`.
     * Example: with a container 100 px tall and 16 dp equal to 48 px, the arrow starts 52 px down.
     */
    internal fun playArrowAnimation(level: Int) {
        if (!active) return
        if (binding.arrowLayout.height <= 0) {
            binding.arrowLayout.post { playArrowAnimation(level) }
            return
        }

        // 创建箭头 ImageView
        val arrowView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(levelArrows[level - 1])
            alpha = 0f
        }

        val startTranslationY = (binding.arrowLayout.height - getDp(16)).coerceAtLeast(0).toFloat()
        arrowView.translationY = startTranslationY

        // 添加到 arrowLayout 容器中，设置固定尺寸
        // 注意：arrowLayout 是 FrameLayout，不是 CardView，需要使用 FrameLayout.LayoutParams
        binding.arrowLayout.addView(arrowView, FrameLayout.LayoutParams(getDp(18), getDp(16)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })

        // 创建单个属性动画管理所有效果
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 720L * 1  // 720ms
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                // 添加再次检查，更安全
                if (!arrowView.isAttachedToWindow) {
                    // 在更新监听器内部取消并移除自身
                    animation.cancel()
                    return@addUpdateListener
                }
                val progress = animation.animatedValue as Float
                val currentTranslationY = startTranslationY * (1 - progress)
                arrowView.translationY = currentTranslationY.coerceAtLeast(0f)
                // Fades in over the first 20% of progress, stays fully visible until 50%, then
                // fades out by 60%. For example, a progress of 0.1 gives 0.5, 0.55 gives 0.5, and
                // 0.7 gives 0.
                arrowView.alpha = when {
                    progress <= 0.2f -> progress * 5
                    progress <= 0.5f -> 1f
                    progress <= 0.6f -> 1f - (progress - 0.5f) * 10
                    else -> 0f
                }
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                // Both end and cancel clean up, so an arrow is never left in the container or in
                // the set.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    activeAnimators.remove(this@apply)
                    binding.arrowLayout.removeView(arrowView)
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // 取消时也移除视图
                    activeAnimators.remove(this@apply)
                    binding.arrowLayout.removeView(arrowView)
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }

        // 开始动画
        // 将动画器添加到活动集合中
        activeAnimators.add(animator)
        animator.start()
    }

    /**
     * Each click sends through `playClickEffect` without the throttle and restarts the 3-second
     * countdown.
     */
    override fun performClick(): Boolean {
        super.performClick()
        // 每次点击都播放连击点击效果
        playClickEffect()
        cancelCountdown()
        binding.tvCountdown.visibility = GONE
        countdownTimer = ComboCountdownTimer(this)
        countdownTimer?.start()
        return true
    }

    /**
     * Stops sending, rotation, the countdown and all animations, then resets the gift id and the
     * throttle. When active, `active` is cleared at once and the view shrinks to zero over 200 ms
     * before turning GONE. That leaves the root's alpha and scale at 0, which `startCombo` resets
     * before showing again.
     */
    internal fun hide() {
        stopContinuousSend()
        lineAnimator?.cancel()
        binding.comboLine.rotation = 0f
        cancelCountdown()
        clearAnimations()
        currentGiftId = -1
        lastSendTime = 0L
        if (!active) {
            visibility = GONE
        } else {
            active = false
            val endAction = Runnable {
                visibility = GONE
                active = false
            }
            binding.root.animate()
                .alpha(0f)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(200L)
                .withEndAction(endAction)
                .start()
        }
        // With the selected gift cleared, `playClickEffect` returns early until a gift is selected
        // again.
        GiftPanelController.selectedGiftState.value = null
        GiftPanelController.selectedCountState.value = null
    }


    // 清理所有可能存在的动画，防止内存泄漏
    private fun clearAnimations() {
        // 停止并释放现有的动画
        pressAnimator?.cancel()
        pressAnimator = null
        pulseAnimator?.cancel()
        pulseAnimator = null

        // 遍历并取消所有在箭头动画中创建的 animator
        val animatorsToCancel = activeAnimators.toList()
        animatorsToCancel.forEach { it.cancel() }
        activeAnimators.clear()

        // 清除箭头容器中的所有视图
        binding.arrowLayout.removeAllViews()
        
        // 递增 reset 代 token，使所有旧的回调自动失效
        resetGeneration++
        
        // 清除 criticalImg 的所有引用，防止内存泄漏
        binding.criticalImg.c()
        binding.criticalImg.setCallback(null as? com.opensource.svgaplayer.SVGACallback)
        binding.criticalImg.visibility = GONE 
        
        // 恢复 numImg 的显示（如果之前隐藏了）
        binding.numImg.visibility = VISIBLE
        binding.numTxt.visibility = VISIBLE
    }

    /**
     * Returns the count to 0 and the assets to level 1, and restores the scales in case a press
     * animation was cut off partway.
     */
    private fun resetCombo() {
        clearAnimations() // 确保每次重置时都清理干净
        comboCount = 0
        currentLevel = 1
        countTier = 0
        binding.numTxt.text = "0"
        binding.numTxt.scaleX = 1f
        binding.numTxt.scaleY = 1f
        // 恢复 numImg 的显示（如果之前隐藏了）
        binding.numImg.visibility = VISIBLE
        binding.numTxt.visibility = VISIBLE
        binding.criticalImg.visibility = GONE
        binding.comboBtn.scaleX = 1f
        binding.comboBtn.scaleY = 1f
        binding.comboText.scaleX = 1f
        binding.comboText.scaleY = 1f
        setLevel(1)
    }

    // playClickEffect: 播放连击点击SVGA动画
    private fun playClickEffect() {
        // A missing gift or listener stops the call before anything happens. The listener runs
        // before the effect, and the effect plays only when `phoneLevel.isHeight()` is true.
        val gift = GiftPanelController.selectedGiftState.value ?: return
        val listener = clickListener ?: return
        listener.invoke(gift)
        if (KSAAppBasicConfig.phoneLevel.isHeight()){
            try {
                // 播放 SVGA 动画
                ResourceLoaderUtils.loadSvga(binding.comboSvga, "combo_click_effect.svga".toAssetUrl())
            } catch (e: Exception) {
                // A load failure is logged and not rethrown, so the send has already reached the
                // listener.
                HxhlLog.e("ComboView", "加载连击动画失败",e)
            }
        }
    }

    fun refreshFromPanel() {
        val gift = GiftPanelController.selectedGiftState.value
        // Does nothing while the same gift is already showing. Otherwise it starts the combo and,
        // when an anchor is selected, moves to it after layout.
        if (active && gift != null && currentGiftId == gift.giftId) return
        val anchor = GiftPanelController.selectedCountState.value
        if (anchor == null) {
            startCombo()
            return
        }
        startCombo()
        post { followAnchor(anchor.rawX, anchor.rawY) }
    }

    private fun startCombo() {
        val gift = GiftPanelController.selectedGiftState.value
        // A null gift gives -1, which counts as a change whenever the view is active.
        val nextGiftId = gift?.giftId?.toLong() ?: -1L
        // This covers three cases. An inactive view is fully shown. An active view with the same
        // gift returns. An active view with a new or cleared gift resets its count but skips the
        // show. Example: active with id 5 and a new selection of 7 makes `giftChanged` true.
        val giftChanged = active && (gift == null || currentGiftId != nextGiftId)
        if (active && !giftChanged) return
        currentGiftId = nextGiftId

        // 新的礼物，都重置UI，归零
        resetCombo()

        // 从 Provider 获取初始连击计数
        val newCount = gift?.let { initialComboCountProvider?.invoke(it) } ?: 0
        comboCount = max(0, newCount) // 确保计数不为负数

        val newLevel = levelForCount(comboCount)
        if (currentLevel != newLevel) {
            setLevel(newLevel)
        }
        // Example: a count of 45 gives tier 3, and 100 or more gives 5.
        val effectTier = when {
            comboCount < 6 -> 0
            comboCount < 10 -> 1
            comboCount < 30 -> 2
            comboCount < 60 -> 3
            comboCount < 100 -> 4
            else -> 5
        }
        countTier = effectTier
        binding.numTxt.text = comboCount.toString()

        // A gift change keeps the view visible without replaying the entry animation. The
        // countdown is dropped and the throttle reset, so the next send goes through.
        if (giftChanged) {
            cancelCountdown()
            lastSendTime = 0L
            return
        }
        active = true
        visibility = VISIBLE
        lineAnimator?.cancel()
        // The line spins a full turn every 2 s, linearly and without end, until `hide` or detach
        // cancels it.
        lineAnimator = ObjectAnimator.ofFloat(binding.comboLine, android.view.View.ROTATION, 0f, 360f).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // 确保 root 容器可见并播放浮现动画
        binding.root.visibility = VISIBLE
        // The root starts transparent at zero scale, grows to 1.2 over 200 ms, then settles back
        // to 1 at the default duration.
        binding.root.alpha = 0f
        binding.root.scaleX = 0f
        binding.root.scaleY = 0f

        // 播放浮现动画
        val featherAnim = binding.root.animate()
            .alpha(1.0f)
            .scaleX(1.2f)  // 1.2倍
            .scaleY(1.2f)  // 1.2倍
            .setDuration(200)
        val endAction = Runnable {
            binding.root.animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
        featherAnim.withEndAction(endAction).start()

        // During a hold the countdown waits for the `End` event, so the view is not hidden while
        // the finger is down.
        if (!continuous) {
            binding.tvCountdown.visibility = GONE
            countdownTimer = ComboCountdownTimer(this)
            countdownTimer?.start()
        }
    }

    internal fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
        binding.tvCountdown.visibility = GONE
    }

    /**
     * Also clears `pressed`, and removes both runnables from the handler.
     */
    fun stopContinuousSend() {
        continuous = false
        pressed = false
        handler.removeCallbacks(pendingRunnable)
        handler.removeCallbacks(continuousSendRunnable)
    }

    /**
     * An immediate send always goes through. Otherwise a send within 334 ms of the last one is
     * dropped. For example, with the last send at 10000 ms, 10200 is dropped and 10334 sends.
     * `lastSendTime` updates even when `playClickEffect` returns early.
     */
    internal fun sendCombo(immediate: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (!immediate) {
            if (now - lastSendTime < 334L) return
        }
        lastSendTime = now
        playClickEffect()
    }

    // 根据连击等级切换各部分资源
    internal fun setLevel(level: Int) {
        // Out-of-range levels are ignored, and `currentLevel` changes only together with the five
        // images. Arrow images are picked separately, in `playArrowAnimation`.
        if (level !in 1..4) return
        currentLevel = level
        val index = level - 1
        binding.comboCircle.setBackgroundResource(levelBackgrounds[index])
        binding.comboLine.setImageResource(levelLines[index])
        binding.comboBtn.setImageResource(levelButtons[index])
        binding.comboText.setImageResource(levelTexts[index])
        
        binding.numImg.setImageResource(levelNumberBackgrounds[index])
    }

}

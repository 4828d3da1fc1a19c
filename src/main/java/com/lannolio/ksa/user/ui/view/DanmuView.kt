/*
 * A FrameLayout that scrolls barrage items horizontally across a fixed number of rows. A coroutine
 * loop on the main thread peeks at a pending queue and measures the next item. It then picks a row
 * whose previous item has moved far enough, dequeues the item and starts a linear translationX
 * animation on it. The add methods and animation-end callbacks change the queue and view lists
 * inside mutex.withLock blocks. Row timing reads a clock with all paused time subtracted, so
 * spacing survives pause and resume. With looping on, shown items are remembered and requeued once
 * both the queue and the screen are empty.
 */
package com.lannolio.ksa.user.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.BarrageBean

import obrinex.R as ObrinexR

import kotlin.collections.ArrayDeque
import kotlin.math.roundToLong
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DanmuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // --- Configuration & State ---
    private var paused = false
    /**
     * Wall-clock time when the current pause began; resume() turns it into a pause length.
     */
    private var pauseStartMillis: Long = 0
    /**
     * Total paused milliseconds, subtracted from System.currentTimeMillis() so row timestamps do
     * not advance while paused.
     */
    private var pauseOffsetMillis: Long = 0

    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    // All configuration properties are mutable and public
    var rowCount = 2
        set(value) {
            field = value
            // Rebuilding the array discards all row timing, so every row starts out empty.
            channels = Array(value) { ChannelState() }
        }
    var needBlur = true
    /**
     * Milliseconds for one item to travel from fully off one edge to fully off the other; row
     * timing derives each item's speed from it.
     */
    var duration = 8000L
    var direction: Direction = Direction.RIGHT_TO_LEFT
    var minSpaceDp: Int = 80
    var danmuHeightDp: Int = 36
    var rowSpacingDp: Int = 4

    /**
     * Lazy values are computed on first use, so changing the Dp fields after that has no effect on
     * spacing or height.
     */
    private val minSpacePx: Int by lazy { dpToPx(minSpaceDp) }
    private val danmuHeightPx: Int by lazy { dpToPx(danmuHeightDp) }
    private val rowSpacingPx: Int by lazy { dpToPx(rowSpacingDp) }

    // --- Core Data Structures ---
    private val pendingDanmus = ArrayDeque<BarrageBean>()
    /**
     * Views currently animating; each one's animator is kept in its tag.
     */
    private val activeViews = mutableListOf<View>()
    /**
     * Items already shown while looping, requeued as a batch when the screen empties.
     */
    private val loopDanmus = mutableListOf<BarrageBean>()
    /**
     * Main.immediate keeps the loop, view work and callbacks on the UI thread; SupervisorJob keeps
     * one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private val mutex = Mutex()

    /**
     * Display width rather than view width, used as the travel distance and the entry or exit
     * point.
     */
    private val screenWidthPx: Int = context.resources.displayMetrics.widthPixels
    private val recycledViews = ArrayDeque<View>()
    private val maxRecycled = 10

    private var channels = Array(rowCount) { ChannelState() }

    init {
        channels = Array(rowCount) { ChannelState() }
        // The scheduling loop runs for the life of the scope, until onDetachedFromWindow cancels
        // it.
        scope.launch { processDanmuQueue() }
    }

    private suspend fun processDanmuQueue() {
        while (scope.isActive) {
            if (paused) {
                delay(500)
                continue
            }

            var danmuToShow: BarrageBean?
            var shouldRefillFromLoop = false

            // Peek at the next danmu; it is only dequeued once a channel is free.
            mutex.withLock {
                danmuToShow = pendingDanmus.firstOrNull()
                // Refill only when nothing is pending and nothing is on screen, so one full round
                // finishes before the next begins.
                if (danmuToShow == null && looping && loopDanmus.isNotEmpty() && activeViews.isEmpty()) {
                    shouldRefillFromLoop = true
                }
            }

            if (shouldRefillFromLoop) {
                mutex.withLock {
                    pendingDanmus.addAll(loopDanmus)
                    danmuToShow = pendingDanmus.firstOrNull()
                }
            }

            if (danmuToShow == null) {
                delay(500)
                continue
            }

            // --- Channel Selection and Scheduling Algorithm ---
            val danmuBean = danmuToShow!!
            // This view is built only to measure its width; a separate view is built for display
            // after the item is dequeued.
            val itemView = createDanmuView(danmuBean)
            itemView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val currentItemViewWidth = itemView.measuredWidth
            (itemView.parent as? ViewGroup)?.removeView(itemView)

            // Shuffling makes ties among free rows land on a random row instead of always the
            // first.
            val channelsToShuffle = channels.withIndex().map { it.index to it.value }.shuffled(Random)

            var bestChannel = -1
            var minWaitTime = Long.MAX_VALUE
            var minWaitChannel = -1

            for ((index, state) in channelsToShuffle) {
                val currentTime = System.currentTimeMillis() - pauseOffsetMillis
                val timeWhenCanPlace = calculateWaitTime(currentTime, state, currentItemViewWidth)

                // The first row free right now wins; otherwise the row with the shortest wait is
                // kept.
                if (timeWhenCanPlace <= 0) {
                    bestChannel = index
                    minWaitTime = 0
                    break
                }

                if (timeWhenCanPlace < minWaitTime) {
                    minWaitTime = timeWhenCanPlace
                    minWaitChannel = index
                }
            }

            if (bestChannel == -1) {
                bestChannel = minWaitChannel
            }

            // Reached only when there are no rows, for example rowCount of 0.
            if (bestChannel == -1) {
                delay(500); continue
            }

            if (minWaitTime > 0) {
                // After waiting, the loop starts over and peeks again, because the queue may have
                // been replaced meanwhile.
                delay(minWaitTime)
                continue
            }

            var bean: BarrageBean? = null

            mutex.withLock {
                // The item is removed only now, once a row is known to be free.
                bean = pendingDanmus.removeFirstOrNull()
                bean?.let {
                    if (looping && !loopDanmus.contains(it)) {
                        loopDanmus.add(it)
                    }
                    val currentTime = System.currentTimeMillis() - pauseOffsetMillis

                    // Example: screen 1080 px, item 200 px, duration 8000 gives speed 1280/8000 =
                    // 0.16 px/ms; with minSpacePx 160 the row is busy for (200+160)/0.16 = 2250
                    // ms.
                    val totalDisplayDistance = screenWidthPx + currentItemViewWidth
                    val speed = totalDisplayDistance.toFloat() / duration
                    val trailingStartReachSafetyLineTime =
                        ((currentItemViewWidth + minSpacePx) / speed).roundToLong()

                    channels[bestChannel].apply {
                        lastTailReachSafetyLineTime = currentTime + trailingStartReachSafetyLineTime
                        lastItemViewWidth = currentItemViewWidth
                    }
                }
            }

            bean?.let { createDanmuView(it) }?.let { showDanmu(it, bestChannel, currentItemViewWidth) }

            delay(50L)
        }
    }

    /**
     * Returns how many milliseconds to wait before an item of the given width may enter this row,
     * where 0 means it can enter now.
     */
    private fun calculateWaitTime(
        currentTime: Long, state: ChannelState, currentItemViewWidth: Int
    ): Long {
        val lastItemReachSafetyLineTime = state.lastTailReachSafetyLineTime - currentTime

        // A narrower or equal item moves no faster than the previous one, so it only has to wait
        // for the previous tail to clear the gap.
        if (currentItemViewWidth <= state.lastItemViewWidth) {
            return maxOf(0, lastItemReachSafetyLineTime)
        }

        // A stored width of 0 is treated as an unused row.
        if (state.lastItemViewWidth == 0) {
            return 0
        }

        val totalDisplayDistance = screenWidthPx + state.lastItemViewWidth
        val speed = totalDisplayDistance.toFloat() / duration
        val trailingStartReachSafetyLineTime =
            ((state.lastItemViewWidth + minSpacePx) / speed).roundToLong()

        val currentTotalDisplayDistance = screenWidthPx + currentItemViewWidth
        val currentSpeed = currentTotalDisplayDistance.toFloat() / duration
        val entireReachSafetyLineTime =
            ((currentItemViewWidth + minSpacePx) / currentSpeed).roundToLong()

        // Subtracting the previous item's clearance time from its tail time gives back the moment
        // it entered.
        val timeWhenTrailingPassesLine =
            state.lastTailReachSafetyLineTime - trailingStartReachSafetyLineTime
        // A wider item is faster, so it also waits until the previous item's entry time plus its
        // own clearance time. Example: previous 200 px item entered at T with tail at T+2250; a
        // 400 px item needs (400+160)/(1480/8000) ≈ 3027 ms, so it enters at T+3027.
        val timeWhenEntirePassesLine = timeWhenTrailingPassesLine + entireReachSafetyLineTime

        return maxOf(0, lastItemReachSafetyLineTime, timeWhenEntirePassesLine - currentTime)
    }

    private fun showDanmu(danmuView: View, channel: Int, viewWidth: Int) {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // Example: 36 dp height and 4 dp spacing at density 2 give 80 px per row, so row 2
            // sits 160 px down.
            topMargin = (danmuHeightPx + rowSpacingPx) * channel
        }

        // Recycled views are still children (only GONE), so they just get new layout params.
        if (danmuView.parent == null) {
            addView(danmuView, params)
        } else {
            danmuView.layoutParams = params
        }

        // Both ends lie fully off screen, so the item enters and leaves completely.
        val (startX, endX) = if (direction == Direction.RIGHT_TO_LEFT) {
            screenWidthPx.toFloat() to -viewWidth.toFloat()
        } else {
            -viewWidth.toFloat() to screenWidthPx.toFloat()
        }

        danmuView.translationX = startX
        danmuView.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(danmuView, "translationX", startX, endX)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        // pause, resume and clear reach the animator through the tag.
        danmuView.tag = animator

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Views return to the recycle pool up to maxRecycled; beyond that they are
                // detached.
                scope.launch {
                    mutex.withLock {
                        activeViews.remove(danmuView)
                        danmuView.tag = null
                        if (recycledViews.size < maxRecycled) {
                            recycledViews.addLast(danmuView)
                            danmuView.visibility = View.GONE
                            danmuView.translationX = 0f
                        } else {
                            removeView(danmuView)
                        }
                    }
                }
            }
        })

        animator.start()
        activeViews.add(danmuView)
    }

    fun addDanmu(item: BarrageBean) {
        // Each call queues its append as a coroutine, so the item appears in the queue after this
        // call returns.
        scope.launch {
            mutex.withLock { pendingDanmus.addLast(item) }
        }
    }

    fun addDanmus(list: List<BarrageBean>) {
        scope.launch {
            mutex.withLock { pendingDanmus.addAll(list) }
        }
    }

    var looping: Boolean = false

    /**
     * Cancels what is on screen, drops all queues, the pool, the pause clock and row timing, then
     * waits one second before queueing the new list.
     */
    fun addDanmusAndCleanOlder(list: List<BarrageBean>) {
        scope.launch {
            mutex.withLock {
                activeViews.forEach { (it.tag as? ObjectAnimator)?.cancel() }
                activeViews.clear()
                removeAllViews()
                pendingDanmus.clear()
                loopDanmus.clear()
                recycledViews.clear()
                pauseOffsetMillis = 0
                pauseStartMillis = 0
                channels = Array(rowCount) { ChannelState() }
            }
            delay(1000)
            mutex.withLock {
                pendingDanmus.addAll(list)
            }
        }
    }

    private fun createDanmuView(danmu: BarrageBean): View {
        // A pooled view is reused first; it keeps its old layout params and parent.
        val view = if (recycledViews.isNotEmpty()) {
            recycledViews.removeFirst()
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_danmu, this, false)
        }

        val avatar = view.findViewById<ShapeableImageView>(R.id.avatar)
        val nickName = view.findViewById<TextView>(R.id.nickName)
        val content = view.findViewById<TextView>(R.id.content)

        // Items from other users get a blurred avatar and a masked nickname when needBlur is set.
        if (needBlur && danmu.sendUid != UserInfoUtils.getCurrentIdLong()) {
            ResourceLoaderUtils.loadBlurredImage(
                context, avatar, danmu.sendAvatar, ObrinexR.drawable.ic_default_avatar_light_s
            )
            nickName.text = "***:"
        } else {
            nickName.text = danmu.sendNick + ":"
            ResourceLoaderUtils.loadOtherCropImage(
                context,
                avatar,
                danmu.sendAvatar,
                null,
                null,
            )
        }

        // Both the layout direction and the text field follow the app's Arabic setting.
        if (isArLanguage()) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
            content.text = danmu.barrageTextAr
        } else {
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
            content.text = danmu.barrageTextEn
        }

        // The view is given the fixed row height before it is measured or shown.
        val params = view.layoutParams as LayoutParams
        params.height = danmuHeightPx
        view.layoutParams = params

        return view
    }

    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 36 dp at density 2.625 gives 94.5 + 0.5 = 95.
        return (dp * scale + 0.5f).toInt()
    }

    fun pause() {
        if (paused) return
        // The scheduling loop checks this flag and idles in 500 ms steps while it is set.
        paused = true
        pauseStartMillis = System.currentTimeMillis()
        scope.launch {
            mutex.withLock {
                activeViews.forEach { (it.tag as? ObjectAnimator)?.pause() }
            }
        }
    }

    fun resume() {
        if (!paused) return
        val pauseDuration = System.currentTimeMillis() - pauseStartMillis
        // Adding the paused span to the offset makes row timestamps line up with animators that
        // were frozen over the same span.
        pauseOffsetMillis += pauseDuration
        paused = false
        scope.launch {
            mutex.withLock {
                activeViews.forEach { (it.tag as? ObjectAnimator)?.resume() }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling the scope stops the scheduling loop and any pending end-of-animation
        // coroutines.
        scope.cancel()
        removeAllViews()
        activeViews.clear()
        loopDanmus.clear()
        recycledViews.clear()
        super.onDetachedFromWindow()
    }
}

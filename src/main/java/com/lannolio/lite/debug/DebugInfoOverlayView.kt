/*
 * A small draggable debug badge that shows a user id, a version string, the network transport and
 * the current frames per second. After start(), Choreographer frame callbacks count frames and
 * refresh the text about once a second, until stop() removes the callback. Dragging moves the view
 * through its translation, and every move is clamped against the parent's padding, the system bar
 * insets and a base margin. An insets listener keeps the bottom-right margins in step with the
 * system bars and re-clamps the view. A caller should attach the view with createLayoutParams
 * before calling start.
 */
package com.lannolio.lite.debug

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Choreographer
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.network.KSANetworkController
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A null connectivityManager is allowed; the network line then reads as having no network.
 */
internal class DebugInfoOverlayView(
    context: Context,
    private val connectivityManager: ConnectivityManager?,
) : AppCompatTextView(context), Choreographer.FrameCallback {

    private val choreographer = Choreographer.getInstance()
    private val baseMargin = dp(6)
    private val bottomLift = dp(60)
    /**
     * This starts as no insets until the first insets dispatch, and it is read by both the margin
     * update and clampInsideParent.
     */
    private var systemBarInsets = Insets.NONE
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val downTouchPoint = PointF()
    private val lastTouchPoint = PointF()
    /**
     * This is set once a gesture passes the touch slop, and it decides whether the release counts
     * as a click.
     */
    private var hasDragged = false

    private var running = false
    private var frameCount = 0
    /**
     * Zero means no sample has started yet; doFrame fills it in from the next frame time.
     */
    private var sampleStartNanos = 0L
    private var currentFps = 0

    init {
        setTextColor(Color.WHITE)
        textSize = 10f
        typeface = Typeface.MONOSPACE
        gravity = Gravity.START
        includeFontPadding = false
        setPadding(dp(4), dp(4), dp(4), dp(4))
        minWidth = dp(60)
        isClickable = true
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(5).toFloat()
            setColor(Color.argb(210, 70, 70, 70))
        }
        ViewCompat.setElevation(this, dp(12).toFloat())

        // The margins add the inset to the base values. For example, at density 2 with a 96 px
        // bottom bar, bottomMargin is 12 + 120 + 96 = 228 px. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
                rightMargin = baseMargin + systemBarInsets.right
                bottomMargin = baseMargin + bottomLift + systemBarInsets.bottom
                view.layoutParams = this
            }
            // The clamp is posted so it runs after the new margins have been laid out.
            view.post(::clampInsideParent)
            insets
        }
    }

    fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
            rightMargin = baseMargin
            bottomMargin = baseMargin + bottomLift
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The clamp is posted because width and height are still 0 before the first layout, and
        // clampInsideParent returns early in that case.
        post(::clampInsideParent)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTouchPoint.set(event.rawX, event.rawY)
                lastTouchPoint.set(event.rawX, event.rawY)
                hasDragged = false
                // This keeps a scrolling parent from taking the gesture while the badge is being
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val totalMoveX = event.rawX - downTouchPoint.x
                val totalMoveY = event.rawY - downTouchPoint.y
                val wasDragged = hasDragged
                // The slop test uses the total distance from the down point, so small jitter never
                // moves the view.
                if (!hasDragged && (abs(totalMoveX) >= touchSlop || abs(totalMoveY) >= touchSlop)) {
                    hasDragged = true
                }
                if (hasDragged) {
                    // The first drag step moves by the whole distance from the down point.
                    val deltaX = if (wasDragged) event.rawX - lastTouchPoint.x else totalMoveX
                    val deltaY = if (wasDragged) event.rawY - lastTouchPoint.y else totalMoveY
                    moveBy(deltaX, deltaY)
                }
                // The last point is updated even before the slop is passed, which is why the first
                // drag step uses the total distance instead.
                lastTouchPoint.set(event.rawX, event.rawY)
                return true
            }

            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A tap becomes a click only if the finger never passed the slop; a cancelled
                // gesture never clicks.
                if (!hasDragged) {
                    performClick()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun start() {
        // Repeated calls have no effect. Each fresh start resets the counters, shows fps 0 and
        // asks for insets so the listener sets the margins.
        if (running) return
        running = true
        frameCount = 0
        sampleStartNanos = 0L
        currentFps = 0
        updateText()
        requestApplyInsets()
        choreographer.postFrameCallback(this)
    }

    fun stop() {
        if (!running) return
        running = false
        choreographer.removeFrameCallback(this)
    }

    /**
     * The first frame only marks the start, and each later frame adds one. For example, 59 counted
     * frames over 1,016,000,000 ns gives 59 × 1e9 / 1.016e9 ≈ 58.07, which rounds to 58.
     */
    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return

        if (sampleStartNanos == 0L) {
            sampleStartNanos = frameTimeNanos
        } else {
            frameCount += 1
        }

        val elapsed = frameTimeNanos - sampleStartNanos
        if (elapsed >= 1_000_000_000L) {
            currentFps = (frameCount * NANOS_PER_SECOND.toDouble() / elapsed).roundToInt()
            frameCount = 0
            sampleStartNanos = frameTimeNanos
            updateText()
        }

        // Choreographer callbacks fire once, so each frame posts the next one while running.
        choreographer.postFrameCallback(this)
    }

    private fun updateText() {
        val userId = OutlinedAppHelpers.c(KSAUserInfoController.userInfo)
        val status = getNetworkStatus()
        val version = "4.2.1(0814-1102)"
        // A user id of 0 or below is shown as "-".
        text = "uid:${if (userId > 0) userId else "-"}" +
                "\nv:$version" +
                "\nnet:${status.type}" +
                "\nfps:$currentFps"
    }

    private fun getNetworkStatus(): NetworkStatus {
        // If there is no active network or no capabilities, the status is "No network" with
        // quality "disconnect".
        val activeNetwork = connectivityManager?.activeNetwork ?: return NetworkStatus("No network", "disconnect")
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkStatus("No network", "disconnect")
        // VPN is checked first, so a VPN running over WiFi shows as VPN. Cellular takes its label
        // from KSANetworkController, uppercased.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> KSANetworkController.getInstance().getMobileNetWorkType(capabilities).uppercase()
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "other"
        }
        // Quality is "weak" as soon as any one test fails, such as a network that is not validated
        // or a 3G link.
        val quality = if (
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            !isCongested(capabilities) &&
            type != "2G" &&
            type != "3G" &&
            !isLowBandwidth(capabilities)
        ) {
            "normal"
        } else {
            "weak"
        }
        return NetworkStatus(type, quality)
    }

    private fun isCongested(capabilities: NetworkCapabilities): Boolean {
        // Below API 28 a network is never counted as congested here.
        return Build.VERSION.SDK_INT >= 28 &&
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED)
    }

    private fun isLowBandwidth(capabilities: NetworkCapabilities): Boolean {
        val downstream = capabilities.linkDownstreamBandwidthKbps
        val upstream = capabilities.linkUpstreamBandwidthKbps
        // A bandwidth of 0 is not treated as low. For example, 1500 kbps down is low, while 0 down
        // with 600 up is not.
        return (downstream in 1 until MIN_DOWNSTREAM_KBPS) ||
            (upstream in 1 until MIN_UPSTREAM_KBPS)
    }

    private fun dp(value: Int): Int {
        // For example, dp(6) at density 2.75 is 16.5, which rounds to 17 px.
        return (value * resources.displayMetrics.density).roundToInt()
    }

    private fun moveBy(deltaX: Float, deltaY: Float) {
        // The translation builds up on top of the position given by the gravity and margins.
        translationX += deltaX
        translationY += deltaY
        clampInsideParent()
    }

    // Keeps the overlay within the parent's padding, the system bars and the base margin.
    private fun clampInsideParent() {
        val parentView = parent as? ViewGroup ?: return
        if (parentView.width <= 0 || parentView.height <= 0 || width <= 0 || height <= 0) return

        val minX = (parentView.paddingLeft + systemBarInsets.left + baseMargin).toFloat()
        val maxX = (parentView.width - parentView.paddingRight -
            systemBarInsets.right - baseMargin - width).toFloat().coerceAtLeast(minX)
        val minY = (parentView.paddingTop + systemBarInsets.top + baseMargin).toFloat()
        val maxY = (parentView.height - parentView.paddingBottom -
            systemBarInsets.bottom - baseMargin - height).toFloat().coerceAtLeast(minY)

        val currentLeft = x
        val currentTop = y
        // x and y already include the translation, so only the overshoot is removed. For example,
        // x = 700 with maxX = 650 lowers translationX by 50.
        translationX += currentLeft.coerceIn(minX, maxX) - currentLeft
        translationY += currentTop.coerceIn(minY, maxY) - currentTop
    }

    private data class NetworkStatus(
        val type: String,
        val quality: String,
    )

    private companion object {
        const val NANOS_PER_SECOND = 1_000_000_000L
        const val FPS_SAMPLE_INTERVAL_NANOS = 1_000_000_000L
        const val MIN_DOWNSTREAM_KBPS = 2_000
        const val MIN_UPSTREAM_KBPS = 512
    }
}

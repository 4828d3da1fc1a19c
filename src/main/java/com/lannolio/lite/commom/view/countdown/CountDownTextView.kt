package com.lannolio.lite.commom.view.countdown

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A text that counts down. While it runs the text shows the time left: with the callback's
 * format when it has a "%s" (e.g. "Resend (%s)" with the seconds), else as UITimeUtils
 * countdown text. Taps report whether a countdown is running.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    abstract class CountDownCallback(val format: String?) {
        abstract fun onFinish()
        abstract fun onClick(isCountDown: Boolean)
    }

    private var callback: CountDownCallback? = null
    private var timer: CountDownTimer? = null
    private var endAt: Long = 0L

    var isCountingDown: Boolean = false
        private set

    init {
        setOnClickListener { callback?.onClick(isCountingDown) }
    }

    fun setCountDownCallback(callback: CountDownCallback?) {
        this.callback = callback
    }

    /** Starts (or restarts) a countdown of [millis]; nothing left finishes at once. */
    fun startTimer(millis: Long) {
        stopTimer()
        if (millis <= 0L) {
            callback?.onFinish()
            return
        }
        isCountingDown = true
        endAt = SystemClock.elapsedRealtime() + millis
        showRemaining(millis)
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) = showRemaining(millisUntilFinished)

            override fun onFinish() {
                isCountingDown = false
                timer = null
                callback?.onFinish()
            }
        }.start()
    }

    fun startTimerSecond(seconds: Number) = startTimer(seconds.toLong() * 1000L)

    fun resetToStartFrom(seconds: Number) = startTimerSecond(seconds)

    fun stopTimer() {
        timer?.cancel()
        timer = null
        isCountingDown = false
    }

    private fun showRemaining(millis: Long) {
        val format = callback?.format
        text = if (format != null && format.contains("%s")) {
            String.format(Locale.US, format, ((millis + 999L) / 1000L).toString())
        } else {
            UITimeUtils.countDownDaySecond(millis)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isCountingDown && timer == null) {
            startTimer(endAt - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}

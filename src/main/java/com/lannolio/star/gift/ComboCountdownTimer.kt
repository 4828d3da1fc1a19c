/*
 * Counts down 3 seconds in 166 ms ticks and hides the owning ComboView when the time runs out,
 * showing the tick count only near the end.
 */
package com.lannolio.star.gift

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View

@SuppressLint("SetTextI18n")
internal class ComboCountdownTimer(
    private val owner: ComboView
) : CountDownTimer(3000L, 166L) {

    override fun onTick(millisUntilFinished: Long) {
        // Gives the number of whole ticks left, not seconds: for example, 1992 ms left gives 12,
        // so the label appears for roughly the last two seconds.
        val seconds = (millisUntilFinished / 166L).toInt()
        val isLastSecond = seconds <= 12
        owner.binding.tvCountdown.visibility = if (isLastSecond) View.VISIBLE else View.GONE
        owner.binding.tvCountdown.text = seconds.toString()
    }

    override fun onFinish() {
        owner.hide()
    }
}

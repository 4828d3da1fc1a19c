/*
 * Counts down ten seconds in one-second ticks for an invite response dialog, showing the remaining
 * whole seconds, then dismisses the dialog if the fragment is still safe to use.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.lannolio.lite.commom.utils.SystemUtils

class RoomInviteCountdownTimer(private val fragment: RoomInviteResponseDialogFragment) :
    CountDownTimer(10 * 1000L, 1000L) {
    override fun onFinish() {
        if (SystemUtils.checkFragmentIsSafe(fragment)) {
            fragment.dismissAllowingStateLoss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so a tick at 9500 ms shows "9 s".
        fragment.mViewBinding.tvSudGameInviteResponseCountdown.text =
            "${millisUntilFinished / 1000} s"
    }

}

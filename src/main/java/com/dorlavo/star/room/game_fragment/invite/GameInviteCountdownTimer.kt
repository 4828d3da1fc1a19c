/*
 * Shows the invite dialog's remaining seconds once per second, truncated (9500 ms shows "9 s"),
 * and dismisses the dialog after ten seconds when the fragment is still usable.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.os.CountDownTimer
import com.lannolio.lite.commom.utils.SystemUtils

/**
 * 邀请倒计时，10秒。
 */
class GameInviteCountdownTimer(
    private val fragment: GameInviteResponseDialogFragment,
) : CountDownTimer(10_000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val s = "${millisUntilFinished / 1000}"
        fragment.mViewBinding.tvSudGameInviteResponseCountdown.text = "$s s"
    }

    override fun onFinish() {
        if (SystemUtils.checkFragmentIsSafe(fragment)) {
            fragment.dismissAllowingStateLoss()
        }
    }
}

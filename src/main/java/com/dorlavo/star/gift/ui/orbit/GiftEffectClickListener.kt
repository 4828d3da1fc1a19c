/*
 * Maps a click to one of three actions on the GiftEffectView, chosen by mode.
 */
package com.dorlavo.star.gift.ui.orbit

import android.view.View

class GiftEffectClickListener(private val view: GiftEffectView, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The hide is posted to run later, so the callback and listener below are notified
                // before the animation is stopped.
                view.svgaImageView.post(GiftEffectRunnable(view, 0))
                view.mPlayAnimCallback.onFinished()
                view.listener?.onEffectCompleted()
            }

            1 -> {
                view.stopEffect()
            }

            else -> {
                view.restoreFullScreen()
            }
        }
    }
}

/*
 * Runs one of three deferred actions on a GiftEffectView, chosen by mode. Mode 0 stops the SVGA
 * animation and hides it, and mode 1 ends the effect. Any other mode shows the controls, but only
 * while the view is minimized.
 */
package com.dorlavo.star.gift.ui.orbit

import android.view.View

class GiftEffectRunnable(private val view: GiftEffectView, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                view.svgaImageView.stopAnimation(true)
                view.svgaImageView.visibility = View.GONE
            }

            1 -> {
                // isEffectActive is cleared before listeners hear of the dismissal.
                view.isEffectActive = false
                view.listener?.onEffectDismissed()
            }

            else -> {
                if (view.minimized) {
                    view.showControls()
                }
            }
        }
    }
}

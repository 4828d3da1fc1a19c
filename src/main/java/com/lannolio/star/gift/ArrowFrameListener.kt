/*
 * Animates an ImageView frame by frame: it grows and brightens over the first 22% of progress,
 * fades out over the last 20%, and slides from offsetY back to rest throughout.
 */
package com.lannolio.star.gift

import android.animation.ValueAnimator
import android.widget.ImageView

class ArrowFrameListener(
    private val target: ImageView,
    private val offsetY: Float,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val scale = if (fraction < 0.22f) {
            fraction / 0.22f
        } else {
            1f
        }
        target.scaleX = scale
        target.scaleY = scale

        target.alpha = when {
            fraction < 0.22f ->
                0.5f + (fraction / 0.22f) * 0.5f
            // Example: at fraction 0.9, alpha is 0.1 / 0.2 = 0.5.
            fraction > 0.8f ->
                (1f - fraction) / (1f - 0.8f)
            else -> 1f
        }

        target.translationY = offsetY * (1f - fraction)
    }
}

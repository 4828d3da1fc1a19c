/*
 * Resets a floating banner view once its animation ends, clearing the animation and message state
 * so the view is hidden and back at zero offset.
 */
package com.dorlavo.star.room.floating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class BannerAnimationEndListener(
    private val view: LuckyGiftRewardFloatingView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        with(view) {
            animatorSet?.removeAllListeners()
            animatorSet = null
            isAnimating = false
            visibility = android.view.View.INVISIBLE
            translationX = 0f
            binding.tvBigGiftMessage.translationX = 0f
            pendingMessage = null
            isMessageCancelled = false
            // Removing first leaves a single pending run, one second after this banner ends.
            removeCallbacks(bannerRunnable)
            postDelayed(bannerRunnable, 1_000L)
        }
    }
}

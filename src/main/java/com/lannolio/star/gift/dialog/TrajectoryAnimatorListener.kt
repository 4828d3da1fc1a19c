/*
 * Cleans up a flying gift image when its trajectory animation ends or is cancelled, and runs the
 * completion callback only after a normal end while the panel is still active.
 */
package com.lannolio.star.gift.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class TrajectoryAnimatorListener(
    private val finished: Ref.BooleanRef,
    private val dialogFragment: GiftPanelDialogFragment,
    private val flyingImage: ImageView,
    private val onComplete: () -> Unit
) : AnimatorListenerAdapter() {
    private fun finishAnimation(animator: Animator, success: Boolean) {
        // Animator calls onAnimationEnd after onAnimationCancel, so this shared flag keeps the
        // cleanup to a single run.
        if (finished.element) return
        finished.element = true
        dialogFragment.runningAnimators.remove(animator)
        (flyingImage.parent as? ViewGroup)?.removeView(flyingImage)
        flyingImage.setImageDrawable(null)
        if (success && dialogFragment.isPanelActive()) {
            onComplete()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        finishAnimation(animation, success = true)
    }

    override fun onAnimationCancel(animation: Animator) {
        finishAnimation(animation, success = false)
    }
}

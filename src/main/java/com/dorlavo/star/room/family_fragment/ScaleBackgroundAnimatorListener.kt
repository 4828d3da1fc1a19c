/*
 * When a background scale animation ends or is cancelled, pins the media background view's X and Y
 * scale to a fixed value, 1.5 when enlarging and 3 otherwise, so the view keeps that scale
 * wherever the animation stopped.
 */
package com.dorlavo.star.room.family_fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ScaleBackgroundAnimatorListener(
    private val fragment: FamilyRoomFragment,
    private val enlarge: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.mViewBinding.bgMediaAnimView.scaleX = if (enlarge) 1.5f else 3f
        fragment.mViewBinding.bgMediaAnimView.scaleY = if (enlarge) 1.5f else 3f
    }
}

/*
 * Animation listener that, when the animation ends, detaches the given ImageView from its parent,
 * so a finished one-shot icon leaves the layout.
 */
package com.dorlavo.star.gift.ui.orbit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class PointToImageViewListener(val view: ImageView): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        try {
            // A view that is already detached has no parent and is left alone; any exception is
            // only printed.
            val parent = view.parent as ViewGroup?
            parent?.let{
                view.clearAnimation()
                view.visibility = View.GONE
                parent.removeView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/*
 * Animation end listener that hides the given ImageView and removes it from its parent once the
 * animation finishes, but only when SystemUtils reports the view as safe.
 */
package com.dorlavo.star.gift.ui.orbit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lannolio.lite.commom.utils.SystemUtils

class RedAnimationEndListener(val view: ImageView): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        try {
            // An unsafe view is left untouched, and a detached view is skipped because it has no
            // parent.
            if (!SystemUtils.checkViewIsSafe(view)) return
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

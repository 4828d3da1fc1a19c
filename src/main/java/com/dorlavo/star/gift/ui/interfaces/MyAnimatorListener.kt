/*
 * Base for animator listeners that need only end and cancel; start and repeat are fixed no-ops.
 */
package com.dorlavo.star.gift.ui.interfaces

import android.animation.Animator

abstract class MyAnimatorListener : Animator.AnimatorListener {

    final override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    final override fun onAnimationRepeat(animation: Animator) {
    }

}

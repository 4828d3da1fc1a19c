/*
 * Adapter for Animation.AnimationListener with empty start and repeat callbacks, so subclasses
 * implement only onAnimationEnd.
 */
package com.lannolio.lite.listener

import android.view.animation.Animation

abstract class MyAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}

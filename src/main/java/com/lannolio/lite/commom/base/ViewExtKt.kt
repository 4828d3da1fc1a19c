/*
 * Null-tolerant view extensions for reading and setting visibility, clearing animations before
 * hiding, throttled clicks and margin edits, plus helpers that cancel, pause or unhook an
 * AnimatorSet and its children. The view-first forms carry JvmNames because otherwise they would
 * share a JVM signature with the extension forms.
 */
package com.lannolio.lite.commom.base

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

fun View?.viewAndVisible(): Boolean{
    if (this == null){
        return false
    }
   // A null view counts as not visible.
   return visibility == View.VISIBLE
}

fun View?.viewAndGone(): Boolean{
    if (this == null){
        return false
    }
    return visibility == View.GONE
}

fun View?.viewVisibleOrGone(visible: Boolean) {
    this?.visibility = when (visible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

fun View?.viewVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.viewGone() {
    this?.visibility = View.GONE
}

@JvmName("showView")
fun viewVisible(view: View?) = view.viewVisible()

@JvmName("hideView")
fun viewGone(view: View?) = view.viewGone()

fun View?.visible() = viewVisible()

fun View?.gone() = viewGone()

fun View?.viewInVisible() {
    this?.visibility = View.INVISIBLE
}

@JvmName("hideViewKeepSpace")
fun viewInVisible(view: View?) = view.viewInVisible()

fun View?.clearAnimationAndViewGone() {
    try {
        // Errors from clearing are swallowed, so the view is hidden regardless.
        this?.clearAnimation()
    } catch (e: Throwable) {
    }
    this?.visibility = View.GONE
}

fun View?.clearAnimationAndAllChild() {
    try {
        this?.animation
        this?.clearAnimation()
    } catch (e: Throwable) {
    }
    this?.visibility = View.GONE
}

fun View?.clearAnimationAndViewInVisible() {
    try {
        this?.clearAnimation()
    } catch (e: Throwable) {
    }
    this?.visibility = View.INVISIBLE
}

fun View?.setOnDoubleClickListener(CLICK_INTERVAL: Long = 500, callBack: (View?) -> Unit) {
    // Each call installs a new listener with its own lastClickTime, so calling it again resets the
    // throttle.
    this?.setOnClickListener(object : ViewDoubleClickListener(CLICK_INTERVAL) {
        override fun onClickListener(v: View?) {
            callBack.invoke(v)
        }
    })
}

// 仅在 Android 9.0 (API 28) 及以上执行
@SuppressLint("SoonBlockedPrivateApi")
fun AppCompatTextView?.setupFallbackLineSpacing() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this != null) {
        com.bumptech.glide.load.resource.TextAndWindowHelpers.r(this)
    }
}

fun View?.updateLayoutMargin(start: Int? = null, end: Int? = null, top: Int? = null, bottom: Int? = null) {
    this?.apply {
        // Layout params that are not MarginLayoutParams make this cast throw. Null arguments leave
        // their margin as it is: updateLayoutMargin(top = 8) changes only topMargin.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        start?.run {
            layoutParams.marginStart = this
        }
        end?.run {
            layoutParams.marginEnd = this
        }
        top?.run {
            layoutParams.topMargin = this
        }
        bottom?.run {
            layoutParams.bottomMargin = this
        }
        // Assigning the params back makes the view pick up the new margins.
        this.layoutParams = layoutParams
    }
}

fun clearAnimationAll(animatorSet: AnimatorSet?) {
    try {
        // Children are cancelled first, each step in its own try, so a failure in one step does
        // not skip the other.
        animatorSet?.childAnimations?.forEach {
            it.cancel()
        }
    } catch (_: Throwable) {

    }
    try {
        animatorSet?.cancel()
    } catch (_: Throwable) {

    }
}

fun removeAllAnimationAndChild(animatorSet: AnimatorSet?) {
    try {
        // This only detaches listeners; it does not stop any running animation.
        animatorSet?.childAnimations?.forEach {
            it.removeAllListeners()
        }
    } catch (_: Throwable) {

    }
    try {
        animatorSet?.removeAllListeners()
    } catch (_: Throwable) {

    }
}

fun pauseAnimationAll(animatorSet: AnimatorSet?) {
    try {
        // Children are paused before the set, and each step's errors are swallowed independently.
        animatorSet?.childAnimations?.forEach {
            it.pause()
        }
    } catch (_: Throwable) {

    }
    try {
        animatorSet?.pause()
    } catch (_: Throwable) {

    }
}

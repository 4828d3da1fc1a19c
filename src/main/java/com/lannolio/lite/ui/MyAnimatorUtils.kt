/*
 * Helpers that animate an Android View's alpha, scale, width or height, mostly with property
 * animators started at once on the caller's thread. Some helpers store their running animator or
 * AnimatorSet in View.tag, and stopAnimator cancels whatever animator it finds there and sets the
 * tag back to null. The tag therefore acts as a one-slot registry per view: the looping fades skip
 * a view whose tag is already set, so a caller must call stopAnimator before restarting one. The
 * width and height helpers rewrite layoutParams on every frame and run their end work from the
 * update listener on the frame whose value equals the target.
 */
package com.lannolio.lite.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.listener.MyAnimationListener

import obrinex.R

/**
 * 透明渐变显示
 * @param duration      动画时长
 */
fun alphaAni(view: View?, duration: Long?=500L) {
    // Every helper here returns without doing anything when given a null view.
    if(null==view){
        return
    }
    // A non-null tag is taken to mean an animator is already running, so a second call is a no-op
    // until stopAnimator clears the tag.
    if (view.tag != null) {
        return
    }
    val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    // A null duration falls back to 500 ms, the same as the default argument.
    alpha.setDuration(duration ?: 500L)
    // With infinite repeats in reverse mode, the view pulses between transparent and opaque until
    // stopAnimator cancels the animator stored in the tag.
    alpha.repeatCount = ValueAnimator.INFINITE //重复次数
    alpha.repeatMode = ValueAnimator.REVERSE//倒序
    alpha.start()
    // The tag is set after start(), so stopAnimator can find and cancel this looping animator.
    view.tag = alpha
}

/**
 * 透明渐变显示
 * @param duration      动画时长
 */
fun alphaFruitAni(view: View?, duration: Long) {
    if(null==view){
        return
    }
    if (view.tag != null) {
        return
    }
    // Alpha pulses between 0.3 and 1 rather than from 0, so the view never fully disappears.
    val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f)
    alpha.setDuration(duration)
    alpha.repeatCount = ValueAnimator.INFINITE //重复次数
    alpha.repeatMode = ValueAnimator.REVERSE//倒序
    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f)
    // The scale loops use fixed durations of 400 ms for X and 200 ms for Y, independent of the
    // duration argument.
    scaleX.setDuration(400)
    scaleX.repeatCount = ValueAnimator.INFINITE //重复次数
    scaleX.repeatMode = ValueAnimator.REVERSE
    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f)
    scaleY.setDuration(200)
    scaleY.repeatCount = ValueAnimator.INFINITE //重复次数
    scaleY.repeatMode = ValueAnimator.REVERSE
    val set = AnimatorSet()
    set.playTogether(alpha, scaleX, scaleY)
    set.start()
    // The whole set goes in the tag, and stopAnimator cancels it as an AnimatorSet.
    view.tag = set
}

/**
 * 透明渐隐
 *
 * @param v
 * @param duration
 */
fun alphaGoneView(
    v: View?, duration: Long,
    listener: (() -> Unit?)? = null
) {
    if(null==v){
        return
    }
    // Only alpha changes; visibility is left as it was, so a faded view still takes up layout
    // space and receives touches.
    val animator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
    animator.setDuration(duration)
    animator.addListener(object : AnimatorListenerAdapter() {
        // Animator.cancel also reports onAnimationEnd, so the callback runs whether the fade
        // finishes or is cancelled.
        override fun onAnimationEnd(animation: Animator) {
           listener?.invoke()
        }
    })
    animator.start()
}

fun alphaShow(v: View?, duration: Long=800L) {
    if(null==v){
        return
    }
    // clearAnimation removes only a legacy view Animation and does not stop property animators
    // started on this view.
    v.clearAnimation()
    val anim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(duration)
    anim.setInterpolator(AccelerateDecelerateInterpolator())
    anim.start()
}

fun animateMicroViewHeight(
    view: View?,
    duration: Long,
    from: Int,
    to: Int,
    animationEndListener: (() -> Unit?)? = null
) {
    if(null==view){
        return
    }
    // A view that is not VISIBLE is left at its current height and the callback is never invoked.
    if (view.visibility != View.VISIBLE) {
        view.clearAnimation()
        return
    }
    view.clearAnimation()
    val valueAnimator = ValueAnimator.ofInt(from, to)
    // Each frame writes the value into layoutParams.height and reassigns layoutParams, which
    // requests a new layout. For example, from 0 to 300 grows the view from 0 to 300 px.
    valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.layoutParams = layoutParams

        val value = animation.animatedValue
        if (value is Int) {
            // The callback fires from this listener on the frame whose value equals to. If from
            // equals to, the first frame already matches and the callback runs at once.
            if (value == to) {
                valueAnimator.cancel()
                view.clearAnimation()
                animationEndListener?.invoke()
            }
        }
    })
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

fun changeViewHeight(
    view: View?,
    duration: Long,
    from: Int,
    to: Int,
    animationEndListener: (() -> Unit?)? = null
) {
    if(null==view){
        return
    }
    // Unlike animateMicroViewHeight, this helper also runs on INVISIBLE or GONE views.
    view.clearAnimation()
    val valueAnimator = ValueAnimator.ofInt(from, to)
    valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.layoutParams = layoutParams

        val value = animation.animatedValue
        if (value is Int) {
            if (to == value) {
                valueAnimator.cancel()
                view.clearAnimation()
                animationEndListener?.invoke()
            }
        }
    })
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

/**
 * 宽度收缩到 0，结束后隐藏
 */
fun collapseWidthView(view: View?, duration: Long = 5000L) {
    if(null==view){
        return
    }
    view.clearAnimation()
    // The start width is measuredWidth, so the view must already have been measured. An unmeasured
    // view reports 0, and the animation then has nothing to shrink.
    val valueAnimator = ValueAnimator.ofInt(view.measuredWidth, 0)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.width = animation.animatedValue as Int
        // The width is changed on the existing layoutParams object, so requestLayout is needed to
        // apply it.
        view.requestLayout()
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // GONE is set only in the end callback. Cancellation also reports onAnimationEnd, so a
            // cancelled collapse hides the view as well.
            view.visibility = View.GONE
        }
    })
    valueAnimator.duration = duration
    valueAnimator.start()
}

/**
 * 缩短宽度并渐隐
 * @param value 初始宽度
 * @param duration 动画时长
 * @param animationEndListener     结束回调
 */
fun curtailView(view: View?, duration: Long, value: Int, animationEndListener: (() -> Unit?)? = null) {
    if(null==view){
        return
    }
    if (view.visibility != View.VISIBLE) {
        view.clearAnimation()
        return
    }
    // value is the starting width, not a height. Alpha follows width/value, so with value 200 a
    // width of 100 gives alpha 0.5.
    val height = value
    view.clearAnimation()
    val valueAnimator = ValueAnimator.ofInt(height, 0)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.width = animation.animatedValue as Int
        view.layoutParams = layoutParams

        view.alpha = layoutParams.width.toFloat() / height

        val animatedValue = animation.animatedValue
        // At width 0 the view becomes INVISIBLE, so it no longer draws but keeps its place in
        // layout, and the callback runs.
        if (animatedValue is Int && animatedValue == 0) {
            valueAnimator.cancel()
            view.clearAnimation()
            view.visibility = View.INVISIBLE
            animationEndListener?.invoke()
        }
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

/**
 * Delegates with checkVisibilityGone set to true, so a GONE view is not expanded.
 */
fun expandView(view: View?, duration: Long, value: Int, animationEndListener: (() -> Unit?)? = null) {
    expandView(view, duration, value, true, animationEndListener)
}

fun expandViewTag(
    view: View?,
    duration: Long,
    value: Int,
    checkVisibilityGone: Boolean,
    animationEndListener: (() -> Unit?)? = null
) {
    if (null == view) {
        return
    }
    view.clearAnimation()
    // A previous animator stored in the tag is cancelled and the tag cleared before a new one is
    // started.
    if (view.tag != null) {
        stopAnimator(view)
    }
    // With checkVisibilityGone true, a GONE view stays hidden and the earlier clearAnimation and
    // stopAnimator are the only effects.
    if (checkVisibilityGone && view.visibility == View.GONE) {
        return
    }
    view.visibility = View.VISIBLE
    // The width grows from 0 to value while alpha follows width/value. For example, with value
    // 300, a width of 150 gives alpha 0.5.
    val valueAnimator = ValueAnimator.ofInt(0, value)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.width = animation.animatedValue as Int
        view.layoutParams = layoutParams

        view.alpha = layoutParams.width.toFloat() / value

        val animatedValue = animation.animatedValue
        if (animatedValue is Int) {
            if (value == animatedValue) {
                valueAnimator.cancel()
                view.clearAnimation()
                view.visibility = View.VISIBLE
                animationEndListener?.invoke()
            }
        }
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    // The tag is set before start(), so stopAnimator or a later call can cancel this expansion.
    view.tag = valueAnimator
    valueAnimator.start()
}

/*
 * 拉伸
 * */
fun expandViewWidth(view: View?, duration: Long = 5000L) {
    if(null==view){
        return
    }
    view.clearAnimation()
    if (view.tag != null) {
        if (view.tag is ValueAnimator) {
            (view.tag as ValueAnimator).cancel()
        }
    }
    // The parent is cast to View, so the view must be attached to a parent that is a View when
    // this runs.
    val par = view.parent as View
    // The view is measured with an EXACTLY spec at the parent's current width, which makes that
    // width the target end width. A parent that has not been laid out yet gives a width of 0.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(par.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val valueAnimator = ValueAnimator.ofInt(
        0,
        view.measuredWidth
    )
    // The width is set to 0 before the view is made VISIBLE, so it does not first appear at its
    // old width.
    view.layoutParams.width = 0
    view.visibility = View.VISIBLE
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val intValue = animation.animatedValue as Int
        view.layoutParams.width = intValue
        view.requestLayout()
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.setDuration(duration)
    view.tag = valueAnimator
    valueAnimator.start()
}

fun stopAnimator(view: View?) {
    if (view != null && view.tag != null) {
        // Only animators stored by these helpers are recognised; a tag of any other type is left
        // in place.
        when (view.tag) {
            is AnimatorSet -> {
                (view.tag as AnimatorSet).cancel()
                view.clearAnimation()
                view.tag = null
            }
            is ValueAnimator -> {
                (view.tag as ValueAnimator).cancel()
                view.clearAnimation()
                view.tag = null
            }
            is ObjectAnimator -> {
                (view.tag as ObjectAnimator).cancel()
                view.clearAnimation()
                view.tag = null
            }
        }
    }
}

fun cancelAnimator(animator: ObjectAnimator) {
    // Listeners are removed first, so the following cancel and end calls notify none of them. This
    // lets the scale end callbacks call it without re-entering themselves.
    animator.removeAllListeners()
    animator.cancel()
    animator.end()
}

/**
 * 缩放           SCALE_X    SCALE_Y
 *
 * @param v
 * @param duration
 */
fun zoomOutView(v: View?, duration: Long = 500, animEndListener: (() -> Unit?)? = null) {
    if(null==v){
        return
    }
    v.clearAnimation()
    val scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1.0f, 0f)
    val scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1f, 0f)
    scaleX.setDuration(duration)
    scaleY.setDuration(duration)
    // Only scaleX carries the listener. The two animators share one duration, and its end also
    // cancels and ends scaleY before the callback runs.
    scaleX.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            cancelAnimator(scaleX)
            cancelAnimator(scaleY)
            animEndListener?.invoke()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    })
    scaleX.start()
    scaleY.start()
}


/**
 * 缩放           SCALE_X    SCALE_Y
 *
 * @param v
 * @param duration
 */
fun zoomOutViewSet(v: View?, duration: Long = 500L, animEndListener: (() -> Unit?)?=null
) {
    if(null==v){
        return
    }
    v.clearAnimation()
    // Any animator already in the tag is stopped first so two animations do not both drive the
    // scale.
    if (v.tag != null) {
        stopAnimator(v)
    }
    val animatorSet = AnimatorSet()

    val scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1.0f, 0f)
    val scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1f, 0f)
    scaleX.setDuration(duration)
    scaleY.setDuration(duration)

    animatorSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            cancelAnimator(scaleX)
            cancelAnimator(scaleY)
            animEndListener?.invoke()
        }
    })

    animatorSet.playTogether(scaleX, scaleY)
    // The set is kept in the tag while it runs, but its end listener does not clear the tag.
    // stopAnimator or a later call that stops the tag is what resets it.
    v.tag = animatorSet
    animatorSet.start()
}

fun zoomView(context: Context?, view: View?) {
    if (context == null || view == null) {
        return
    }
    // The animation resource is loaded on every call and started as a legacy view Animation, not a
    // property animator.
    val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_small)
    scaleAnimation.setAnimationListener(object : MyAnimationListener() {
        override fun onAnimationEnd(animation: Animation) {
            // Clearing the animation at the end detaches it from the view, so the view is drawn
            // without it once it ends.
            view.clearAnimation()
        }
    })
    view.startAnimation(scaleAnimation)
}

/**
 * 缩放           SCALE_X    SCALE_Y
 * * @param v
 * * @param duration
 */
fun zoomViewSet(v: View?, duration: Long = 500) {
    if(null==v){
        return
    }
    v.clearAnimation()
    if (v.tag != null) {
        stopAnimator(v)
    }
    // viewVisible is called before the scale set starts from 0.
    viewVisible(v)
    val animatorSet = AnimatorSet()

    // Both axes grow from 0 to full size together, with no end callback offered to the caller.
    val scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 0.0f, 1.0f)
    val scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 0f, 1f)
    scaleX.setDuration(duration)
    scaleY.setDuration(duration)

    animatorSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            cancelAnimator(scaleX)
            cancelAnimator(scaleY)
        }
    })
    animatorSet.playTogether(scaleX, scaleY)
    v.tag = animatorSet
    animatorSet.start()
}

/**
 * 宽度从 from 变到 to 并渐隐，宽度为 0 时隐藏
 */
fun curtailView(view: View?, duration: Long,from: Int,to: Int, animationEndListener: (() -> Unit?)? = null) {
    if(null==view){
        return
    }
    if (view.visibility != View.VISIBLE) {
        view.clearAnimation()
        return
    }
    view.clearAnimation()
    // Alpha follows width/from, so from 200 down to 50 ends at alpha 0.25.
    val valueAnimator = ValueAnimator.ofInt(from, to)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.width = animation.animatedValue as Int
        view.layoutParams = layoutParams

        view.alpha = layoutParams.width.toFloat() / from

        val animatedValue = animation.animatedValue
        // The view is hidden and the callback invoked only when the width reaches 0. With a
        // positive to, the view stays VISIBLE and the callback never runs.
        if (animatedValue is Int && animatedValue == 0) {
            valueAnimator.cancel()
            view.clearAnimation()
            view.visibility = View.INVISIBLE
            animationEndListener?.invoke()
        }
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

/**
 * Same expansion as expandViewTag, but the animator is not stored in the tag and nothing already
 * in the tag is stopped.
 */
fun expandView(v: View?, duration: Long, value: Int, checkVisibilityGone: Boolean, animationEndListener: (() -> Unit?)? = null) {
    if (null == v) {
        return
    }
    v.clearAnimation()
    if (checkVisibilityGone && v.visibility == View.GONE) {
        return
    }
    v.visibility = View.VISIBLE
    val valueAnimator = ValueAnimator.ofInt(0, value)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = v.layoutParams
        layoutParams.width = animation.animatedValue as Int
        v.layoutParams = layoutParams

        v.alpha = layoutParams.width.toFloat() / value

        val animatedValue = animation.animatedValue
        if (animatedValue is Int) {
            if (value == animatedValue) {
                valueAnimator.cancel()
                v.clearAnimation()
                v.visibility = View.VISIBLE
                animationEndListener?.invoke()
            }
        }
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

fun expandView(
    view: View?,
    duration: Long,
    from: Int,
    to: Int,
    animationEndListener: (() -> Unit?)? = null
) {
    if(null==view){
        return
    }
    // Only GONE blocks the expansion here; an INVISIBLE view is made VISIBLE and animated.
    if (view.visibility == View.GONE) {
        view.clearAnimation()
        return
    }
    view.visibility = View.VISIBLE
    val valueAnimator = ValueAnimator.ofInt(from, to)
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val layoutParams = view.layoutParams
        layoutParams.width = animation.animatedValue as Int
        view.layoutParams = layoutParams

        // 目标宽度为 0 时避免除以 0
        if (to.toFloat() == 0f) {
            view.alpha = 0f
        } else {
            // Alpha follows width/to. For example, from 100 to 400 starts at alpha 0.25 and ends
            // at 1.
            view.alpha = layoutParams.width.toFloat() / to
        }

        val animatedValue = animation.animatedValue
        if (animatedValue is Int) {
            if (to == animatedValue) {
                valueAnimator.cancel()
                view.clearAnimation()
                view.visibility = View.VISIBLE
                animationEndListener?.invoke()
            }
        }
    }
    valueAnimator.addUpdateListener(animatorUpdateListener)
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.setDuration(duration)
    valueAnimator.startDelay = 0
    valueAnimator.start()
}

/*
 * Plays a frame animation given as the avd_src attribute, which is set as the view's background.
 * It starts when the view is attached if avd_autoPlay is true (the default), and stops on every
 * detach. startAnimation and stopAnimation do nothing when no drawable was set.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.lite.commom.base.getAppDrawable
import obrinex.R

/**
 *播放在线动画
 */
class POnLineAnimateView : AppCompatImageView {

    private var autoPlay = true
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) :this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs,defStyle){
        val ta = context.obtainStyledAttributes(attrs, R.styleable.POnLineAnimateView)
        val resId = ta.getResourceId(R.styleable.POnLineAnimateView_avd_src, 0)
        autoPlay = ta.getBoolean(R.styleable.POnLineAnimateView_avd_autoPlay, true)
        ta.recycle()
        // A resource id of 0 means the attribute is absent, so no background is set and the
        // animation field stays null.
        if (resId != 0) {
            animatedVectorDrawable = getAppDrawable(resId) as AnimationDrawable
            background = animatedVectorDrawable
        }
    }

    private var animatedVectorDrawable: AnimationDrawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) {
            startAnimation()
        }
    }

    /**
     * Stops even when autoPlay is false, so an animation started by hand is not left running after
     * detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun startAnimation() {
        if (animatedVectorDrawable != null) {
            animatedVectorDrawable!!.start()
        }
    }

    fun stopAnimation() {
        if (animatedVectorDrawable != null) {
            animatedVectorDrawable!!.stop()
        }
    }
}

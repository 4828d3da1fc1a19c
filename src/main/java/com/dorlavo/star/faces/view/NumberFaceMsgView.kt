/*
 * Lays out three number images in a horizontal row for a number face message. showFace halts any
 * running frame animation in all three slots, then puts the static drawable for the given point on
 * the target image.
 */
package com.dorlavo.star.faces.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dorlavo.star.faces.anim.FaceCoreUtils
import velreVia.databinding.MsgNumberFaceViewBinding

/**
 * 数字表情消息控件
 */

class NumberFaceMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    var mBinding: MsgNumberFaceViewBinding? = null
    var drawables: ArrayList<AnimationDrawable>? = null

    init {
        mBinding = MsgNumberFaceViewBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * 显示表情
     */
    fun showFace(imageView: AppCompatImageView, point: Int) {
        // Every slot is stopped, not only the target, so no frame animation keeps running next to
        // a static result.
        stopAllAnimations()
        imageView.clearAnimation()
        val drawableRes = FaceCoreUtils.getNumberDrawableRes(point)
        imageView.setImageResource(drawableRes)
    }

    fun stopAllAnimations() {
        stopAnimation(mBinding?.ivNumber1)
        stopAnimation(mBinding?.ivNumber2)
        stopAnimation(mBinding?.ivNumber3)
    }

    companion object {
        /**
         * Stops the drawable only when it is an AnimationDrawable. Null views, empty images and
         * static drawables are left as they are.
         */
        private fun stopAnimation(imageView: AppCompatImageView?) {
            if (imageView?.drawable != null && imageView.drawable is AnimationDrawable) {
                (imageView.drawable as AnimationDrawable).stop()
            }
        }
    }
}

/*
 * Draws a moving diagonal highlight over its children. onSizeChanged builds a gradient sized to
 * the view and a matrix for it. startShimmer sets the flag and schedules a frame. From then on,
 * each dispatchDraw paints the children, moves the gradient and schedules the next frame, so the
 * loop runs until stopShimmer clears the flag.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val shimmerPaint = Paint()
    private var gradientMatrix: Matrix? = null
    private var isShimmering = false
    private var translateX = 0
    private var linearGradient: LinearGradient? = null

    init {
        setWillNotDraw(false)
        shimmerPaint.isAntiAlias = true
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn until onSizeChanged has made the matrix, so a shimmer started before
        // layout only shows once the view has a size.
        if (isShimmering && gradientMatrix != null) {
            // The step is one forty-fifth of the width per frame: with width 450 it moves 10 px,
            // and once past 900 it jumps back to -450. The Y offset grows with X in the
            // height-to-width ratio, so the stripe moves along its diagonal.
            translateX += width / 45
            val translateY = (translateX.toFloat() * height / width).toInt()
            if (translateX > 2 * width) {
                translateX = -width
            }
            gradientMatrix!!.setTranslate(translateX.toFloat(), translateY.toFloat())
            linearGradient!!.setLocalMatrix(gradientMatrix)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shimmerPaint)
            postInvalidateOnAnimation()
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // 透明-半透明白-白-半透明白-透明的斜向渐变条纹
            linearGradient = LinearGradient(
                0f, 0f, w.toFloat(), h.toFloat(),
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.argb(50, 255, 255, 255),
                    Color.WHITE,
                    Color.argb(50, 255, 255, 255),
                    Color.TRANSPARENT
                ),
                floatArrayOf(0f, 0.4f, 0.5f, 0.6f, 1f),
                Shader.TileMode.CLAMP
            )
            shimmerPaint.shader = linearGradient
            gradientMatrix = Matrix()
        }
    }

    fun startShimmer() {
        isShimmering = true
        postInvalidateOnAnimation()
    }

    fun stopShimmer() {
        isShimmering = false
        invalidate()
    }
}

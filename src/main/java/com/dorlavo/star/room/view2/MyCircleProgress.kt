/*
 * Circular progress indicator. setProgress stores a value out of 100 and invalidates the view.
 * onDraw then paints a gray ring, an orange arc sized by that value and a centered percentage
 * label. The diameter comes only from the measured width, which is used for both axes.
 */
package com.dorlavo.star.room.view2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import obrinex.CommonRes

class MyCircleProgress @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var value = 1  // 进度值
    private val maxValue = 100 // 最大进度值
    /**
     * Set in onMeasure and zero before the first measure pass, so a draw before layout paints
     * nothing visible.
     */
    private var size = 0f
    private val strokeWidth = 5f
    private val arcRect = RectF()
    private val textBounds = Rect()

    init {
        paint.isAntiAlias = true  // 去除锯齿
    }

    public fun setProgress(value: Int) {
        Log.i("MyCircleProgress", "Current value\uff1a$value\uff0cMax value\uff1a$maxValue")
        this.value = value
        invalidate()  // 刷新组件
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // 设置圆形背景
        paint.color = Color.GRAY // 圆形背景色
        // The radius is half the size minus the stroke width, which matches the arc rectangle's
        // inset so the ring and arc line up.
        canvas.drawCircle(size / 2, size / 2, (size / 2) - strokeWidth, paint)
        // 画进度圆弧
        paint.color = ContextCompat.getColor(context, CommonRes.color.color_app_theme_orange)

        arcRect.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth)
        // The arc starts at 90 degrees, the bottom of the circle, because Android angles run
        // clockwise from three o'clock. The sweep uses integer math: value 33 gives 33*360/100 =
        // 118 degrees.
        canvas.drawArc(arcRect, 90f, (value * 360 / maxValue).toFloat(), false, paint)

        // 测量进度文字
        val progressText = "${value * 100 / maxValue}%"
        paint.strokeWidth = 0f
        paint.textSize = 15f
        paint.getTextBounds(progressText, 0, progressText.length, textBounds)
        paint.color = ContextCompat.getColor(context, CommonRes.color.color_app_theme_orange)
        paint.style = Paint.Style.FILL
        // Both axes subtract the exact center of the measured text bounds from the view center, so
        // the label sits in the middle.
        canvas.drawText(progressText, size / 2 - textBounds.exactCenterX(), size / 2 - textBounds.exactCenterY(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        size = measuredWidth.toFloat()
    }
}

/*
 * Fills its whole bounds with one solid shape, a rounded rectangle or a circle, read from XML
 * attributes in init and changeable through the setters. Each setter stores the value and
 * invalidates, so onDraw repaints with the current type, colour and radius.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.mivenix.lib.core.getColorById

import obrinex.R

import kotlin.math.min

class CustomShapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var shapeColor: Int = getColorById(R.color.bm_color_neutral_30)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shapeType: Int = 0
    private var cornerRadius: Float = 0f

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomShapeView, 0, 0
        ).apply {
            try {
                // 0 selects the rounded rectangle and 1 the circle; any other value makes onDraw
                // draw nothing.
                shapeType = getInt(R.styleable.CustomShapeView_shapeType, 0)
                shapeColor = getColor(
                    R.styleable.CustomShapeView_shapeColor, getColorById(R.color.bm_color_neutral_30)
                )
                // getDimension returns pixels, so the radius needs no further conversion at draw
                // time.
                cornerRadius = getDimension(R.styleable.CustomShapeView_cornerRadius, 0f)
            } finally {
                recycle()
            }
        }
        paint.color = shapeColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-applied on each draw because setShapeColor only updates the field, not the paint.
        paint.color = shapeColor
        when (shapeType) {
            0 -> { // 圆角矩形
                val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            }

            1 -> { // 圆形
                // Fits the circle to the shorter side, e.g. a 40x20 view gets radius 10 centred at
                // (20, 10).
                val radius = min(width, height) / 2f
                canvas.drawCircle(width / 2f, height / 2f, radius, paint)
            }
        }
    }

    fun setShapeType(shapeType: Int) {
        this.shapeType = shapeType
        invalidate()
    }

    fun setShapeColor(shapeColor: Int) {
        this.shapeColor = shapeColor
        invalidate()
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        invalidate()
    }
}

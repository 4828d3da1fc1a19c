/*
 * Draws the image clipped to a circle, then strokes an optional ring over its edge. Each border
 * setter redraws the view, and init takes both border values from the view's XML attributes, so a
 * zero width draws no ring.
 */
package com.rentelix.lib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.rentelix.lib.img_load.R

/** An avatar image clipped to a circle, with an optional ring (cborder_color, cborder_width). */
open class HwCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var borderWidth = 0f
        set(value) {
            field = value
            invalidate()
        }

    var borderColor = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HwCircleImageView, defStyleAttr, 0)
        borderColor = a.getColor(R.styleable.HwCircleImageView_cborder_color, Color.TRANSPARENT)
        borderWidth = a.getDimension(R.styleable.HwCircleImageView_cborder_width, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The circle takes the shorter side. A 100x60 view gets radius 30 centred at (50, 30), and
        // the image beyond it on the left and right is cut off.
        val radius = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        // save and restore scope the clip to the image, so the ring below is drawn without it.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0f) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // ring inside the circle. Width 4 on radius 30 strokes at 28 and covers 26 to 30.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}

package com.lannolio.lite.commom.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a solid, rounded background whose colour can be switched in code. */
open class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Sets the background's fill colour and keeps its shape (corners, stroke). */
    fun changeSoildColor(color: Int) {
        val shape = shape()
        shape.setColor(color)
        background = shape
    }

    /** Fills the background with a left-to-right gradient from [startColor] to [endColor]. */
    fun changeStartAndEndColor(startColor: Int, endColor: Int) {
        val shape = shape()
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf(startColor, endColor)
        background = shape
    }

    /** Sets the background's stroke: [width] in px (0 removes it) and [color]. */
    fun changeStrokeWC(width: Int, color: Int) {
        val shape = shape()
        shape.setStroke(width, color)
        background = shape
    }

    /** Sets the fill colour and the stroke colour (1 dp wide) together. */
    fun changeSoildColorAndSStrokeColor(fillColor: Int, strokeColor: Int) {
        val shape = shape()
        shape.setColor(fillColor)
        shape.setStroke((resources.displayMetrics.density + 0.5f).toInt(), strokeColor)
        background = shape
    }

    private fun shape(): GradientDrawable = when (val current = background) {
        is GradientDrawable -> current.mutate() as GradientDrawable
        else -> GradientDrawable().also { if (current is ColorDrawable || current == null) it.cornerRadius = height / 2f }
    }
}

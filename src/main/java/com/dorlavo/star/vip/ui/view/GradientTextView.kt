/*
 * Paints its text with a linear gradient shader that spans the full view width or height. Colors
 * and orientation come from styled attributes or the setters, and the apply methods set
 * gradientDirty only when the value actually differs. updateGradient rebuilds the shader only
 * while it is dirty, and only once the view has a nonzero size and at least two colors. Until then
 * the flag stays set, and a later call from onSizeChanged, onTextChanged or onDraw retries.
 */
package com.dorlavo.star.vip.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ArrayRes
import androidx.appcompat.widget.AppCompatTextView
import designSystem.R

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Used when the layout gives no gtv_gradientColors array.
     */
    private var gradientColors = intArrayOf(Color.BLACK, Color.WHITE)
    private var gradientOrientation = GradientOrientation.HORIZONTAL
    /**
     * Starts true so that the first call with a known size builds a shader.
     */
    private var gradientDirty = true

    /**
     * Zero until the first onSizeChanged.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GradientTextView2,
            0, 0
        )

        try {
            val gradientColorsResId = typedArray.getResourceId(R.styleable.GradientTextView2_gtv_gradientColors, 0)
            if (gradientColorsResId != 0) {
                val colors = context.resources.getIntArray(gradientColorsResId)
                applyGradientColors(colors)
            }

            val gradientOrientationValue = typedArray.getInt(R.styleable.GradientTextView2_gtv_gradientOrientation, 0)
            // Values other than 0 and 1 fall back to horizontal, as they also do in
            // setGradientOrientation.
            val orientation = when (gradientOrientationValue) {
                0 -> GradientOrientation.HORIZONTAL
                1 -> GradientOrientation.VERTICAL
                else -> GradientOrientation.HORIZONTAL
            }
            applyGradientOrientation(orientation)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyGradientColors(colors: IntArray) {

        // contentEquals compares elements, so an equal array does not force a rebuild.
        if (!gradientColors.contentEquals(colors)) {
            gradientColors = colors
            gradientDirty = true
        }
    }

    private fun applyGradientOrientation(value: GradientOrientation) {
        if (gradientOrientation != value) {
            gradientOrientation = value
            gradientDirty = true
        }
    }

    fun updateGradient() {
        if (gradientDirty) {
            if (viewWidth > 0 && viewHeight > 0 && gradientColors.size >= 2) {
                val shader: Shader = if (gradientOrientation == GradientOrientation.HORIZONTAL) {
                     // Horizontal runs from x 0 to viewWidth at y 0, for example 0..300 on a 300
                     // px wide view. CLAMP extends the end colors past both ends.
                     LinearGradient(
                        0f, 0f, viewWidth.toFloat(), 0f,
                        gradientColors, null, Shader.TileMode.CLAMP
                    )
                } else {
                     LinearGradient(
                        0f, 0f, 0f, viewHeight.toFloat(),
                        gradientColors, null, Shader.TileMode.CLAMP
                    )
                }
                paint.shader = shader
                gradientDirty = false
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        updateGradient()
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w != viewWidth || h != viewHeight) {

            viewWidth = w
            viewHeight = h
            gradientDirty = true
        }
        updateGradient()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Any text change forces a rebuild, which succeeds here only if the view already has a
        // size.
        gradientDirty = true
        updateGradient()
    }

    enum class GradientOrientation {
        HORIZONTAL,
        VERTICAL
    }

    fun setGradientColors(@ArrayRes colorsResId: Int) {
        if (colorsResId != 0) {
            val colors = context.resources.getIntArray(colorsResId)
            applyGradientColors(colors)
            updateGradient()
            // invalidate redraws with the new shader. If updateGradient could not build it yet,
            // onDraw retries.
            invalidate()
        }
    }

    fun setGradientOrientation(value: Int) {
        val orientation = when (value) {
            0 -> GradientOrientation.HORIZONTAL
            1 -> GradientOrientation.VERTICAL
            else -> GradientOrientation.HORIZONTAL
        }
        applyGradientOrientation(orientation)
        updateGradient()
        invalidate()
    }

    fun setGradientColors(colors: IntArray) {
        // Unlike the resource overload, which silently ignores id 0, this one throws for fewer
        // than two colors.
        if (colors.size >= 2) {
            applyGradientColors(colors)

            updateGradient()
            invalidate()
        } else {
            throw IllegalArgumentException("Gradient colors array must contain at least two colors.")
        }
    }
}

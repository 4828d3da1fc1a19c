package com.lannolio.lite.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * -0x1 is 0xFFFFFFFF, opaque white.
     */
    private var startColor = -0x1
    private var endColor = -0x1
    private var gradient: LinearGradient? = null
    private var haveGradient = false

    /**
     * A marquee scrolls only while the view is selected or focused and is single-line. A repeat
     * limit of -1 repeats forever.
     */
    init {
        isSelected = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSingleLine = true
    }

    private fun createGradient(height: Int) {
        if (haveGradient) {
            // Builds a vertical gradient from top to bottom of the current height. It is rebuilt
            // on each size change so it spans the new height. setGradient also builds it at once.
            gradient = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            paint.shader = gradient
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createGradient(h)
    }

    /**
     * Always reporting focus keeps the marquee scrolling even when another view holds focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

    fun setGradient(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        haveGradient = true
        createGradient(height)
        invalidate()
    }
}

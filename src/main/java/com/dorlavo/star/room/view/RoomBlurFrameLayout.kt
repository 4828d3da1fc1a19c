package com.dorlavo.star.room.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A room panel laid over the room's background: it dims what lies behind it (the blur's stand-in,
 * no image is blurred here) and redraws that backdrop when its size changes.
 */
class RoomBlurFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setWillNotDraw(false)
    }

    /** Redraws the backdrop for the layout's current size. */
    fun updateBlur() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(BACKDROP)
        super.onDraw(canvas)
    }

    private companion object {
        val BACKDROP = Color.argb(0x99, 0x10, 0x12, 0x18)
    }
}

/*
 * Makes the view exactly as large as the current text's glyph bounding box and draws the text
 * flush against its edges. onMeasure fills minRect with getTextBounds and replaces the measured
 * size with that rect. onDraw then shifts the drawing by minus its left and top, so it depends on
 * onMeasure having run first.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自动移除文本绘制位置多余空间（上下左右），确保文字边界精确贴合视图的宽高，
 * 避免出现文本未顶满视图的情况。
 */
class PNoPaddingTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    private var minRect: Rect? = null

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val left = minRect?.left?.toFloat()
        val top = minRect?.top?.toFloat()
        paint.color = currentTextColor
        // The glyph box can start right of or above the baseline origin; negating left and top
        // moves it to 0,0.
        canvas.drawText(text, -left!!, -top!!, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (minRect == null) {
            minRect = Rect()
        }
        paint.getTextBounds(text.toString(), 0, text.length, minRect)
        setMeasuredDimension(minRect!!.width(), minRect!!.height())
    }

}

/*
 * Draws outlined, gradient-filled text by painting the same text twice. A private
 * AppCompatTextView, never added to a parent and built from the same attributes, draws the text in
 * a solid stroke colour. The view's own text is then drawn on top with a linear gradient shader.
 * Measure, layout, layout params and text are copied to the companion view so both passes line up.
 * The gradient is built once, on the first size change that gives a nonzero measured height.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import obrinex.R

class PStrokeGradientTextView : AppCompatTextView {
    /**
     * Companion view that is only drawn by hand onto this view's canvas in onDraw, so it never
     * gets its own draw pass from a parent.
     */
    private var backGroundText: TextView? = null
    private var textViewWidth = 0
    private var textViewHeight = 0
    private var paint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    private var strokeColor = 0
    private var strokeWidth = 0
    private var gradientStartColor = 0
    private var gradientEndColor = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing the same attrs gives the companion the same text size and font attributes as
        // this view, so both passes lay out alike.
        backGroundText = AppCompatTextView(context, attrs)
        // Padding and typeface are copied only outside the layout editor preview.
        if (!isInEditMode) {
            backGroundText?.setPadding(
                getPaddingStart(),
                getPaddingTop(),
                getPaddingEnd(),
                getPaddingBottom()
            )
            backGroundText?.setTypeface(typeface)
        }
        // Every attribute defaults to 0, so a missing colour is transparent and a missing width
        // adds no outline thickness.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PStrokeGradientTextView)
        strokeColor = typedArray.getColor(R.styleable.PStrokeGradientTextView_pstrokeColor, 0)
        strokeWidth =
            typedArray.getDimensionPixelSize(R.styleable.PStrokeGradientTextView_pstrokeWidth, 0)
        gradientStartColor =
            typedArray.getColor(R.styleable.PStrokeGradientTextView_pgradientStartColor, 0)
        gradientEndColor =
            typedArray.getColor(R.styleable.PStrokeGradientTextView_pgradientEndColor, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The companion's paint is widened to FILL_AND_STROKE with the stroke width; its colour is
        // set each frame before the outline is drawn.
        val paint = backGroundText?.getPaint()
        paint?.setStrokeWidth(strokeWidth.toFloat())
        paint?.setStyle(Paint.Style.FILL_AND_STROKE)
        backGroundText?.setTextColor(strokeColor)
        backGroundText?.setGravity(getGravity())
        backGroundText?.draw(canvas)
        // The gradient text is drawn after the outline so it sits on top of it.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The companion gets the same bounds as this view, so its text layout matches the text
        // drawn by super.
        backGroundText?.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textViewText = backGroundText?.getText()
        // Text is synced here rather than in a setter; a changed text is copied and a redraw is
        // posted.
        if (textViewText == null || textViewText != getText()) {
            backGroundText?.setText(getText())
            postInvalidate()
        }
        backGroundText?.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is created only while textViewHeight is still 0, so later size changes keep
        // the first one. For a 200×50 view it runs diagonally from (0,0) to (200,50), and CLAMP
        // repeats the end colours past that line. A zero measured height leaves the field at 0, so
        // the next size change tries again.
        if (textViewHeight == 0) {
            textViewHeight = getMeasuredHeight()
            textViewWidth = getMeasuredWidth()
            if (textViewHeight > 0) {
                paint = getPaint()
                mLinearGradient = LinearGradient(
                    0F, 0F, textViewWidth.toFloat(), textViewHeight.toFloat(),
                    intArrayOf(gradientStartColor, gradientEndColor), null, Shader.TileMode.CLAMP
                )
                paint?.setShader(mLinearGradient)
            }
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // The companion keeps the same layout params, though it has no parent.
        backGroundText?.setLayoutParams(params)
        super.setLayoutParams(params)
    }
}

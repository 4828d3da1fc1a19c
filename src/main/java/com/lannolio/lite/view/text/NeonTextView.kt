/*
 * Draws text with a sliding horizontal colour gradient and an optional outline. When the view is
 * sized, setup builds a mirrored gradient spanning twice the width and a matrix that shifts it.
 * onDraw fills the text with that shader and may draw it again as a stroke. It then advances the
 * shift and asks for another frame 30 ms later. setColor, getExtendedPaddingTop and setTextColor
 * share userColor and neonTextColor, so each pass draws in the colour meant for it.
 */
package com.lannolio.lite.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import com.lannolio.lite.view.text.lineHeight.FixHeightTextView

class NeonTextView : FixHeightTextView {

    private var isOpenStroke = false
    private var mGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    private var mSpeed = 0f
    private var mTranslate = 0f
    private var mShineWith = 0f
    private val tempMatrix: Matrix = Matrix()

    /**
     * Colours and stop positions for the gradient. They are read only in setup, so a change shows
     * after the next setup call.
     */
    var useData: ShineColorData = binmoShineStyle5
    /**
     * Half of one dp converted to pixels. Only half of any requested stroke width is ever stored.
     */
    private var mStrokeWidth = pxTodp(1f) / 2
    private var mStrokeColor = -0x4f0000

    //设置文字的初始颜色是白色，在动画(onDraw())执行过程中，随时保持原样(neonTextColor)
    private var neonTextColor = Color.WHITE
    var openAnimator = true
    var isNeon = true
        set(value) {
            // Turning neon off also stops the animation. Setting it back to true leaves
            // openAnimator false.
            if (!value) {
                //不使用动画
                openAnimator = false
                paint?.shader = null
            }
            field = value
        }

    //记录画笔最近一次设置的颜色，在 getExtendedPaddingTop 中重新应用
    private var userColor = Color.WHITE


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("SoonBlockedPrivateApi")
    private fun setColor(color: Int) {
        paint?.color = color
        this.userColor = color
    }

    private fun pxTodp(px: Float): Float {
        // Treats px as a dp amount and returns its size in pixels, using the system display
        // metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, Resources.getSystem().displayMetrics)
    }

    /**
     * 设置描边相关
     */
    fun setupStroke(width: Float, color: Int) {
        if (width <= 0){
            this.isOpenStroke = false
            return
        }
        this.isOpenStroke = true
        this.mStrokeWidth = width/ 2
        this.mStrokeColor = color
    }

    /**
     * Puts userColor back on the paint each time this padding is read. If the superclass reads it
     * while drawing, the current pass keeps its text or stroke colour.
     */
    override fun getExtendedPaddingTop(): Int {
        paint?.color = this.userColor
        return super.getExtendedPaddingTop()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isNeon){
            mGradientMatrix?.setTranslate(0f, 0f)
            mGradient?.setLocalMatrix(mGradientMatrix)
            paint?.style = Paint.Style.FILL
            paint?.strokeWidth = 0f
            setColor(neonTextColor)
            super.onDraw(canvas)
            return
        }
        paint?.let {
            it.shader = mGradient
            it.style = Paint.Style.FILL //设置实心
            it.strokeWidth = 0f
        }

        setColor(neonTextColor)
        super.onDraw(canvas)

        // Draws over the filled text with the shader removed and the stroke style set, so the
        // outline sits on top. The next frame re-attaches the gradient at the start.
        if (isOpenStroke) {
            setColor(mStrokeColor)
            paint?.let {
                it.shader = null
                it.style = Paint.Style.STROKE //设置空心
                it.strokeWidth = mStrokeWidth.toFloat()
            }
            super.onDraw(canvas)
        }

        // Example: a width of 300 gives a speed of 10. The shift grows by 10 px each frame until
        // it passes 600, then jumps to -600, so one sweep takes 120 frames.
        var translate = mTranslate + mSpeed
        if (openAnimator) {
            if (translate > 2 * mShineWith) {
                translate = -mShineWith * 2
            }

            mGradientMatrix?.setTranslate(translate, 0f)
            mGradient?.setLocalMatrix(mGradientMatrix)
            mTranslate = translate

            postInvalidateDelayed(30)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isOpenStroke) {
            // Widens the view by the stored half stroke width plus 2 px so the outline is not
            // clipped. For example, 200 px with a stroke width of 4 gives 204.
            setMeasuredDimension((measuredWidth + mStrokeWidth).toInt() + 2, measuredHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isNeon){
            setup()
        }
    }

    override fun setTextColor(color: Int) {
        neonTextColor = color
        super.setTextColor(color)  //同步到原处理
    }

    /**
     * Needs a measured width. With a width of 0 the gradient collapses and the speed is 0.
     */
    fun setup() {
        if (isNeon){
            val measuredWidth:Int = measuredWidth
            val measuredWidth2: Float = measuredWidth * 1f
            mSpeed = measuredWidth2 / 30f

            mGradient = LinearGradient(
                -measuredWidth2, 0f, measuredWidth2, 0f,
                useData.shineColor,
                useData.location,
                Shader.TileMode.MIRROR
            )
            //使用动画
            if (openAnimator) {
                tempMatrix.setTranslate(-measuredWidth * 2f, 0f)
            } else {
                //不使用动画
                tempMatrix.setTranslate(measuredWidth2 * 0.2f, 0f)
            }
            mGradientMatrix = tempMatrix
            mGradient?.setLocalMatrix(mGradientMatrix)

            // onDraw carries on from -width, not from the -2×width matrix offset, so the first
            // animated frame moves the gradient to -width + speed.
            mTranslate = -measuredWidth2
            mShineWith = measuredWidth2

            paint?.shader = mGradient
        }

    }

}

/*
 * Draws text in a horizontal, vertical or diagonal linear gradient, with an optional solid outline
 * drawn beneath it. Attributes set the colors, angle and stroke at construction, and the setters
 * change them later and invalidate. On each draw, onDraw first asks updateGradientShaderIfNeeded
 * to rebuild the cached LinearGradient, which happens only after the text, the first line's left
 * offset, the colors or the size have changed. It then runs the inherited text drawing twice: once
 * with stroke style and the solid stroke color, and once with fill style and the gradient shader.
 * Paint style, stroke width and shader are put back afterwards because the paint belongs to the
 * base TextView.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

import com.lannolio.lite.commom.utils.ResUtils

import com.lannolio.lite.commom.R as ResourceIds

import java.util.regex.Pattern

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * An empty array means no gradient, and the fill is then drawn in the normal text color.
     */
    private var gradientColors: IntArray = intArrayOf()
    /**
     * In degrees. After taking the remainder by 360, only 0, 45, 90, 135, 180, 225, 270 and 315
     * choose a distinct direction; every other value draws left to right.
     */
    private var angle = 0
    /**
     * Reused on every rebuild to shift the shader to where the text starts.
     */
    private val mMatrix = Matrix()

    // Internal state
    private var mCachedShader: LinearGradient? = null
    /**
     * Set whenever the colors, text, line offset or size change, and cleared only after a new
     * shader is built. It starts true so that the first draw builds one.
     */
    private var isGradientDirty = true

    // 用于存储上次 onDraw 时的状态，以判断是否需要重新计算 Shader
    private var mLastText: CharSequence? = null
    /**
     * Pixel offset of the first line's left edge. Centered or right-aligned text changes this
     * value, which moves the gradient.
     */
    private var mLastLayoutLeft: Int = 0
    private var mLastWidth: Float = 0f
    private var mLastHeight: Float = 0f

    // Stroke properties
    private var isStrokeEnabled: Boolean = false
    /**
     * In pixels. An outline is drawn only when stroking is enabled and this value is above zero.
     */
    private var strokeWidthValue: Float = 0f
    private var strokeColorValue: Int = 0

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, ResourceIds.styleable.GradientTextView, 0, 0
            )
            isStrokeEnabled =
                a.getBoolean(
                    ResourceIds.styleable.GradientTextView_stroke_enabled,
                    false
                )
            strokeWidthValue =
                a.getDimension(
                    ResourceIds.styleable.GradientTextView_stroke_width,
                    0f
                )
            // Taken from currentTextColor once, at construction, so a later text color change does
            // not alter the stroke color.
            strokeColorValue =
                a.getColor(
                    ResourceIds.styleable.GradientTextView_stroke_color,
                    currentTextColor
                ) // Default to text color if not specified

            val resId =
                a.getResourceId(
                    ResourceIds.styleable.GradientTextView_gradientColors,
                    0
                )
            // A value of 0 means the attribute is absent, which leaves gradientColors empty.
            if (resId != 0) {
                val arr = a.resources.obtainTypedArray(resId)
                val list = mutableListOf<Int>()
                for (i in 0 until arr.length()) {
                    // Entries that cannot be read as a color become black.
                    list.add(arr.getColor(i, Color.BLACK))
                }
                gradientColors = list.toIntArray()
                arr.recycle()
            }
            angle =
                a.getInt(
                    ResourceIds.styleable.GradientTextView_gradientAngle,
                    0
                )
            a.recycle()
        }
    }

    /**
     * 检查并准备好渐变 Shader。
     * 这个方法只在文本内容或布局位置改变时才重新计算。
     */
    private fun updateGradientShaderIfNeeded() {
        // Without colors the cached shader is dropped, so onDraw fills with the text color.
        if (gradientColors.isEmpty()) {
            mCachedShader = null
            return
        }

        // 获取 layout 的相关信息
        val text = text
        // Before the first layout pass there is no Layout, so the method returns and keeps
        // whatever shader was cached without touching the dirty flag.
        val layout = layout ?: return
        val layoutLeft = layout.getLineLeft(0).toInt()

        // 关键检查：只有当文本内容或布局左侧位置发生变化时，才重新计算
        if (text != mLastText || layoutLeft != mLastLayoutLeft) {
            isGradientDirty = true
            mLastText = text
            mLastLayoutLeft = layoutLeft
        }

        if (!isGradientDirty) {
            return
        }

        // --- 以下是重新计算 Shader 的耗时操作 ---
        val textContent = text.toString()
        // The whole text is measured as one run. For multi-line text the gradient spans the width
        // the text would take on a single line, and CLAMP holds the end color beyond that point.
        val width = paint.measureText(textContent)
        // The vertical extent of diagonal and vertical gradients is the text size, not the line or
        // view height.
        val height = paint.textSize

        mLastWidth = width
        mLastHeight = height

        val x0: Float
        val y0: Float
        val x1: Float
        val y1: Float
        // Kotlin's remainder keeps the sign, so 405 maps to 45, but -90 stays -90 and falls to
        // else. Because y grows downward, 45 runs from bottom-left to top-right, 90 runs top to
        // bottom, and 270 runs bottom to top.
        when (angle % 360) {
            0 -> {
                x0 = 0f; y0 = 0f; x1 = width; y1 = 0f
            }

            45 -> {
                x0 = 0f; y0 = height; x1 = width; y1 = 0f
            }

            90 -> {
                x0 = 0f; y0 = 0f; x1 = 0f; y1 = height
            }

            135 -> {
                x0 = width; y0 = 0f; x1 = 0f; y1 = height
            }

            180 -> {
                x0 = width; y0 = 0f; x1 = 0f; y1 = 0f
            }

            225 -> {
                x0 = width; y0 = height; x1 = 0f; y1 = 0f
            }

            270 -> {
                x0 = 0f; y0 = height; x1 = 0f; y1 = 0f
            }

            315 -> {
                x0 = 0f; y0 = 0f; x1 = width; y1 = height
            }

            else -> {
                x0 = 0f; y0 = 0f; x1 = width; y1 = 0f
            }
        }

        // 创建新的 shader 和矩阵
        val shader =
            LinearGradient(
                x0,
                y0,
                x1,
                y1,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        // No positions are passed, so the colors are spaced evenly. The translation moves the
        // gradient's x origin to the first line's left edge: with a layoutLeft of 40 and a width
        // of 120, a 0-degree gradient runs from x 40 to x 160.
        mMatrix.reset()
        // 将 shader 的起点位移到文本内容的起始位置
        mMatrix.setTranslate(mLastLayoutLeft.toFloat(), 0f)
        shader.setLocalMatrix(mMatrix)

        mCachedShader = shader
        isGradientDirty = false // 标记为不脏
    }

    /**
     * 清除渐变颜色
     */
    fun clearGradientColors() {
        // When nothing is set, this returns without invalidating.
        if (gradientColors.isEmpty() && mCachedShader == null) return

        gradientColors = intArrayOf()
        mCachedShader = null
        isGradientDirty = true

        // 清除 Paint 中的 Shader
        paint.shader = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // 1. 确保渐变 Shader 是最新的
        updateGradientShaderIfNeeded()

        // These are the paint's values before this draw. Each change below is undone at the end so
        // the paint leaves onDraw as it came in.
        val originalPaint = paint
        val originalPaintStyle = originalPaint.style
        val originalPaintStrokeWidth = originalPaint.strokeWidth
        val originalPaintShader = originalPaint.shader
        // The full ColorStateList is kept, so the solid stroke color can be swapped back in
        // together with its state colors.
        val originalTextColors = textColors // Save original text colors state list

        // 2. Draw Stroke if enabled (needs to be done before the fill)
        if (isStrokeEnabled && strokeWidthValue > 0) {
            // Set paint for stroking the text
            setTextColor(strokeColorValue) // Set text color to stroke color

            // The shader is removed so the outline has one color. Style stays STROKE until the
            // fill pass sets FILL.
            originalPaint.style = Paint.Style.STROKE
            originalPaint.strokeWidth = strokeWidthValue
            originalPaint.shader = null // Solid color for stroke

            // The outline is drawn first, so the fill pass covers its inner half and only the
            // outer half shows around the glyphs.
            super.onDraw(canvas) // Draw the text with stroke

            // Restore paint properties for fill
            setTextColor(originalTextColors) // Restore original text colors
            originalPaint.strokeWidth = originalPaintStrokeWidth
            originalPaint.shader = originalPaintShader
        }

        // 3. Draw Fill (gradient or solid color)
        // Set paint for filling the text
        originalPaint.style = Paint.Style.FILL

        // Apply gradient if available, otherwise use current text color
        val finalShader = mCachedShader
        // Both checks are needed because the cached shader is still null when no layout existed at
        // update time.
        if (gradientColors.isNotEmpty() && finalShader != null) {
            originalPaint.shader = finalShader
        } else {
            originalPaint.shader = null // Ensure no old shader is interfering if gradient is removed
        }

        super.onDraw(canvas) // Draw the text with gradient or solid fill color

        // 4. Restore original paint properties
        originalPaint.style = originalPaintStyle
        originalPaint.strokeWidth = originalPaintStrokeWidth
        originalPaint.shader = originalPaintShader
    }

    /**
     * Marks the shader dirty so the next draw rebuilds it, even though its extent comes from the
     * measured text rather than from w and h.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当视图大小改变时，需要重新计算 Shader
        isGradientDirty = true
    }

    /**
     * 设置渐变颜色。如果数组为空或 null，则清除渐变。
     */
    fun setGradientColors(colors: IntArray?) {
        // Null and empty input both go through clearGradientColors.
        if (colors == null || colors.isEmpty()) {
            clearGradientColors()
        } else {
            // 仅在颜色数组发生变化时才标记为 dirty
            if (!gradientColors.contentEquals(colors)) {
                // The array is kept as passed, not copied.
                gradientColors = colors
                isGradientDirty = true
                invalidate()
            }
        }
    }

    fun setLevelHighTextView(
        text: String?,
        @ArrayRes gradientColorsRes: Int = 0,
        @ColorRes defaultColorResId: Int = ResourceIds.color.text_default
    ) {
        this.text = text
        if (gradientColorsRes != 0) {
            // If gradientColorsRes is not 0 it is read as a color array; if it is 0, the gradient
            // is cleared and a solid color is used instead.
            val colorArray = context.resources.obtainTypedArray(gradientColorsRes)
            val colors = IntArray(colorArray.length())
            for (i in colors.indices) {
                // 使用 0 作为默认值
                colors[i] = colorArray.getColor(i, 0)
            }
            colorArray.recycle()
            // Setting the text above changes mLastText, so the next draw rebuilds the shader even
            // if these colors equal the current ones and setGradientColors skips invalidating.
            setGradientColors(colors)
        } else {
            // 清除梯度，并设置为纯色
            clearGradientColors()
            // The solid color is set after clearing, so the fill pass draws with it and no shader
            // is applied.
            setTextColor(ResUtils.getColor(defaultColorResId))
        }
    }

    // --- Setters for Stroke properties ---
    fun setStroke(enabled: Boolean? = null, width: Float? = null, color: Int? = null) {
        // A null argument leaves that value unchanged, and the view redraws only if at least one
        // value changed. For example, setStroke(width = 4f) does nothing when the width is already
        // 4f.
        var changed = false
        enabled?.let {
            if (this.isStrokeEnabled != it) {
                this.isStrokeEnabled = it
                changed = true
            }
        }
        width?.let {
            if (this.strokeWidthValue != it) {
                this.strokeWidthValue = it
                changed = true
            }
        }
        color?.let {
            if (this.strokeColorValue != it) {
                this.strokeColorValue = it
                changed = true
            }
        }
        if (changed) {
            invalidate()
        }
    }

    /**
     * 设置文本及其颜色，并将透明度应用于文本中的每个独立词语。
     * @param textToSpan 要设置的完整文本。
     * @param colorResId 包含 Alpha 通道的颜色资源 ID (e.g., R.color.translucent_gray)。
     */
    fun setTextViewTextWithOpacity(textToSpan: String, @ColorRes colorResId: Int) {
        val colorAndAlpha = ResUtils.getColor(colorResId)

        val spannable = SpannableString(textToSpan)

        // 正则表达式以匹配包含字母、数字和空格的字符串序列。
        // \p{L} -> 匹配任何种类的字母
        // \p{N} -> 匹配任何种类的数字
        // \s    -> 匹配任何空白字符
        // +     -> 匹配前面的组合一次或多次
        val regex = "[\\p{L}\\p{N}\\s]+"
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(textToSpan)

        // 遍历所有匹配到的词语并应用前景色。
        while (matcher.find()) {
            // Each maximal run of letters, digits and whitespace gets its own span, and
            // punctuation or symbols between runs keep the default color. For "Lv.5 Gold!", "Lv"
            // and "5 Gold" are colored, while "." and "!" are not.
            spannable.setSpan(
                ForegroundColorSpan(colorAndAlpha),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The new text differs from mLastText, so an active gradient is rebuilt on the next draw.
        setText(spannable)
    }

}

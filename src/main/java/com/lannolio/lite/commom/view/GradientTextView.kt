/*
 * Draws text with a linear gradient fill, optionally under a solid stroke pass, using colors and
 * an angle taken from XML or from setters. onDraw first calls updateGradientShaderIfNeeded, which
 * rebuilds a cached LinearGradient only when it is marked dirty or when the text or the left
 * offset of the first line has changed. It then installs that shader on the TextView's paint
 * before super.onDraw draws the fill. The stroke pass changes the same shared paint to STROKE
 * style and restores it afterwards, so the fill sees the original settings. Setters mark the cache
 * dirty and invalidate, and a separate helper colors letter, digit and whitespace runs with spans.
 */
package com.lannolio.lite.commom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.utils.ResUtils

import java.util.Arrays
import java.util.regex.Pattern

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Reused on every rebuild; it is reset and then holds only a horizontal translation.
     */
    private val mMatrix = Matrix()

    private var gradientColors: IntArray = intArrayOf()
    private var mLastWidth = 0f
    private var mLastHeight = 0f
    /**
     * mLastText and mLastLayoutLeft are compared on each draw to detect changes, and
     * isGradientDirty starts true so the first draw with colors builds a shader.
     */
    private var mLastText: CharSequence? = null
    private var isGradientDirty = true
    private var mLastLayoutLeft = 0
    /**
     * Null whenever gradientColors is empty; otherwise the shader from the last successful
     * rebuild.
     */
    private var mCachedShader: LinearGradient? = null
    private var isStrokeEnabled = false
    private var strokeWidthValue = 0f
    private var strokeColorValue = 0
    /**
     * Only 45, 90, 135, 180, 225, 270 and 315 after `% 360` pick special directions; any other
     * value, including a negative such as -90 (which stays -90 in Kotlin), draws left to right.
     */
    private var angle: Int = 0 // 渐变角度


    init {
        // 解析XML属性
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.styleable.GradientTextView, 0, 0)

            // 描边启用状态
            isStrokeEnabled = typedArray.getBoolean(ResourceIds.styleable.GradientTextView_stroke_enabled, false)

            // 0 means the attribute is absent, so gradientColors stays empty and no gradient is
            // used.
            val colorArrayResId = typedArray.getResourceId(ResourceIds.styleable.GradientTextView_gradientColors, 0)
            if (colorArrayResId != 0) {

                // Each entry is read with getColor, and opaque black is the fallback for an entry
                // that cannot be read as a color.
                val colorArray = typedArray.resources.obtainTypedArray(colorArrayResId)
                // 新建一个List来存储解析后的颜色列表
                val colorList = mutableListOf<Int>()

                // 遍历结果数组
                for (i in 0 until colorArray.length()) {
                    // colorArray.getColor(index, defaultValue) 获取颜色值
                    colorList.add(colorArray.getColor(i, 0xFF000000.toInt()))
                }
                gradientColors = colorList.toIntArray()

                // **!!! 必须 recycle TypedArray !!!**
                colorArray.recycle()


            }


            // 角度属性 (默认 0)
            angle = typedArray.getInt(ResourceIds.styleable.GradientTextView_gradientAngle, 0)


            // !!! 必须 recycle TypedArray !!!
            typedArray.recycle()
        }


    }


    /**
     * 更新渐变Shader缓存
     */
    private fun updateGradientShaderIfNeeded() {
        // 没有渐变颜色时不使用 Shader
        if (gradientColors.isEmpty()) {
            mCachedShader = null
            return
        }

        val text = text
        // Before the first layout pass there is no layout, so the method returns and leaves the
        // cache and dirty flag as they are; a later draw rebuilds it.
        val currentLayout = layout ?: return

        // 检查 text 内容或 layout 位置是否变化
        val currentLayoutLeft = currentLayout.getLineLeft(0).toInt()
        if (text != mLastText || currentLayoutLeft != mLastLayoutLeft) {
            isGradientDirty = true
            mLastText = text
            mLastLayoutLeft = currentLayoutLeft
        }

        if (isGradientDirty) {
            // The width is measured over the whole string as a single run, so the gradient spans
            // that width; with CLAMP, pixels past either end take the end colors.
            val textStr = text.toString()
            // 使用 paint 精确测量宽度，而不是 getWidth()
            val textWidth = paint.measureText(textStr)

            // 获取文字高度（近似）
            val textHeight = paint.textSize

            // 缓存宽高
            mLastWidth = textWidth
            // The height is approximated by textSize rather than by the layout's line height.
            mLastHeight = textHeight
            // 渐变的起点和终点逻辑
            var x0 = 0f
            var y0 = 0f
            var x1 = 0f
            var y1 = 0f

            // Coordinates are in text-local space from (0,0) to (width, textSize); for example, an
            // angle of 405 gives 45, which runs from (0, textSize) to (width, 0).
            when (angle % 360) {
                45 -> { // 从左下到右上
                    x0 = 0f
                    y0 = textHeight
                    x1 = textWidth
                    y1 = 0f
                }
                90 -> { // 从上到下
                    x0 = 0f
                    y0 = 0f
                    x1 = 0f
                    y1 = textHeight
                }
                135 -> { // 从右上到左下
                    x0 = textWidth
                    y0 = 0f
                    x1 = 0f
                    y1 = textHeight
                }
                180 -> { // 从右到左
                    x0 = textWidth
                    y0 = 0f
                    x1 = 0f
                    y1 = 0f
                }
                225 -> { // 从右下到左上
                    x0 = textWidth
                    y0 = textHeight
                    x1 = 0f
                    y1 = 0f
                }
                270 -> { // 从下到上
                    x0 = 0f
                    y0 = textHeight
                    x1 = 0f
                    y1 = 0f
                }
                315 -> { // 从左上到右下
                    x0 = 0f
                    y0 = 0f
                    x1 = textWidth
                    y1 = textHeight
                }
                else -> { // 默认（含 0 及其他角度）：从左到右
                    x0 = 0f
                    y0 = 0f
                    x1 = textWidth
                    y1 = 0f
                }
            }

            // 创建渐变。
            // x0,y0,x1,y1 是相对于文本左上角(0,0)的坐标，Matrix 只做平移。

            val shader = LinearGradient(x0, y0, x1, y1, gradientColors, null, Shader.TileMode.CLAMP)

            // 设置 Matrix，用于平移 Shader 到文本的实际位置
            mMatrix.reset()

            // 平移量由 Layout 的左边距决定
            mMatrix.setTranslate(mLastLayoutLeft.toFloat(), 0f) // Y轴不平移

            shader.setLocalMatrix(mMatrix)
            mCachedShader = shader
            // The flag is cleared only after a shader has been built, so an early return keeps the
            // rebuild pending.
            isGradientDirty = false
        }
    }


    /**
     * 重置渐变颜色，清空 Shader
     */
    fun clearGradientColors() {
        // The guard keeps repeated calls from invalidating when nothing is set.
        if (gradientColors.isNotEmpty() || mCachedShader != null) {
            gradientColors = intArrayOf()
            mCachedShader = null
            isGradientDirty = true
            // The paint keeps its shader between draws, so it must be cleared here and not only in
            // the cache.
            paint.shader = null // 立即清空 Paint 的 Shader
            invalidate()
        }
    }

    /**
     * Order matters: refresh the cache, draw the stroke with a modified paint, restore the paint,
     * then let super draw the fill on top.
     */
    override fun onDraw(canvas: Canvas) {
        updateGradientShaderIfNeeded() // 更新缓存

        val textPaint = paint
        // These four values are captured so the stroke pass can be undone before the fill.
        val originalColor = textPaint.color
        val originalStyle = textPaint.style
        val originalStrokeWidth = textPaint.strokeWidth
        val originalShader: Shader? = textPaint.shader // 保存原Shader（通常为null，但需安全恢复）

        // 1. 绘制描边（如果启用）
        if (isStrokeEnabled && strokeWidthValue > 0) {
            textPaint.apply {
                style = Paint.Style.STROKE
                strokeWidth = strokeWidthValue
                color = strokeColorValue
                shader = null // 描边不使用渐变
            }
            // The layout draws with the TextView's paint, which has just been switched to stroke
            // style, width and color.
            drawStrokeLayout(canvas) // 绘制描边（直接绘制 Layout，使用描边颜色）
            // 恢复Paint状态以绘制填充，恢复style, strokeWidth, color, shader
            textPaint.apply {
                style = originalStyle
                strokeWidth = originalStrokeWidth
                color = originalColor
                shader = originalShader
            }
        }


        // 2. 绘制文本填充
        // 有渐变颜色且 Shader 已创建时使用渐变，否则清空 Shader
        if (gradientColors.isNotEmpty()&&mCachedShader != null){
            // With a shader set, the fill takes its colors from the gradient rather than from the
            // paint color.
            textPaint.shader = mCachedShader
        } else {
            textPaint.shader = null
        }

        // super.onDraw paints the fill over the stroke drawn above, leaving the stroke as an
        // outline.
        super.onDraw(canvas) // 绘制文字 (使用渐变或纯色)
    }


    /**
     * 直接用当前 Paint 绘制 Layout，保留描边颜色
     */
    private fun drawStrokeLayout(canvas: Canvas) {
        // Repeats the TextView's own vertical placement: TOP gives 0, BOTTOM gives box minus text
        // height, and anything else centers it; with a box of 100 and text of 60, CENTER gives 20.
        // Text taller than the box keeps an offset of 0.
        val textLayout = layout ?: return
        var voffset = 0
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        if (verticalGravity != Gravity.TOP) {
            val boxHeight = measuredHeight - extendedPaddingTop - extendedPaddingBottom
            val textHeight = textLayout.height
            if (textHeight < boxHeight) {
                voffset = if (verticalGravity == Gravity.BOTTOM) boxHeight - textHeight else (boxHeight - textHeight) shr 1
            }
        }
        // save and restore undo the translation, so the later super.onDraw starts from the
        // untouched canvas.
        canvas.save()
        canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + voffset).toFloat())
        textLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * A new size can re-lay out the text, so the shader is marked for rebuild.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // View 尺寸改变，文本可能重新布局，需要刷新渐变
        isGradientDirty = true
    }

    /**
     * 设置渐变颜色
     * 颜色数组为空或 null 时清空渐变。
     */
    fun setGradientColors(colors: IntArray?) { // 声明为可空类型 IntArray?
        // 检查数组是否为空或 null
        if (colors == null || colors.isEmpty()) {
            // 如果数组为空或 null，执行清空操作并返回，避免渐变 Shader 创建出错
            clearGradientColors()
            // An empty or null array clears the gradient, because a LinearGradient cannot be built
            // without colors.
            return
        }

        // 只有在颜色数组非空时才执行渐变配置
        // 首次设置或颜色与当前不同时才更新
        if (!Arrays.equals(this.gradientColors, colors)) {
            // colors 在这里已被智能转换为 IntArray (非空类型)
            this.gradientColors = colors
            // Arrays.equals compares contents, so passing equal colors again causes no rebuild or
            // redraw.
            this.isGradientDirty = true // 标记 Shader 需要重新计算和创建
            // 触发重新绘制
            invalidate()
        }
    }

    /**
     * 文本内容带有渐变效果颜色
     * @param levelString 等级文本内容
     * @param colorGradientsResID 渐变颜色数组 ID (传入 0 则不渐变)
     * @param defaultTextColorResID 默认文本颜色 ID (当渐变不生效时使用)
     */
    fun setLevelHighTextView(
        levelString: String?,
        @ArrayRes colorGradientsResID: Int = 0,
        @ColorRes defaultTextColorResID: Int = ResourceIds.color.text_default
    ) {

        // 1️⃣ 设置文本内容
        this.setText(levelString)

        // 2️⃣ 判断是否启用渐变
        if (colorGradientsResID != 0) {
            // 3️⃣ 解析颜色数组
            val colors = context.resources.obtainTypedArray(colorGradientsResID).let { typedArray ->
                    IntArray(typedArray.length()) { i ->
                        typedArray.getColor(i, 0)
                    }.also { typedArray.recycle() }
            }

            // A resource array with no entries gives an empty IntArray, which clears the gradient
            // in setGradientColors.
            setGradientColors(colors)

        } else {
            // Only this branch applies the default text color; the gradient branch leaves the
            // current text color unchanged.
            clearGradientColors()
            this.setTextColor(ResUtils.getColor(defaultTextColorResID))
        }
    }


     /**
     * 设置描边属性
     * @param enabled 是否启用描边
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     */
    fun setStroke(enabled: Boolean? = null, strokeWidth: Float? = null, strokeColor: Int? = null) {
        // Only non-null arguments that differ from the current values are applied, and the view
        // redraws only if at least one of them changed.
        var shouldInvalidate = false
        // 检查并更新 isStrokeEnabled
        if (enabled != null && isStrokeEnabled != enabled) {
            isStrokeEnabled = enabled
            shouldInvalidate = true
        }

        // 检查并更新 strokeWidthValue
        if (strokeWidth != null && strokeWidthValue != strokeWidth) {
            strokeWidthValue = strokeWidth
            shouldInvalidate = true
        }

        // 检查并更新 strokeColorValue
        if (strokeColor != null && strokeColorValue != strokeColor) {
            strokeColorValue = strokeColor
            shouldInvalidate = true
        }

        if (shouldInvalidate) {
            invalidate() // 触发重绘
        }
    }

    /**
     * 对字母、数字及空白字符组成的连续片段应用指定颜色。
     */
    fun setTextViewTextWithOpacity(textToSpan: String, @ColorRes colorRes: Int) {
        // Resolved once and shared by every span created below.
        val colorInt = ResUtils.getColor(colorRes)
        val spannable = SpannableString(textToSpan)

        // 匹配字母、数字和空白字符
        // \p{L} = 所有字母（含中日韩）
        // \p{N} = 所有数字
        // \s = 空白字符
        val pattern = Pattern.compile("[\\p{L}\\p{N}\\s]+")
        // Matches maximal runs of letters, digits and whitespace, leaving punctuation and symbols
        // uncolored; for "Lv.10 VIP" the spans cover "Lv" and "10 VIP".
        val matcher = pattern.matcher(textToSpan)

        // Each run gets its own span, and EXCLUSIVE_EXCLUSIVE keeps the span from growing when
        // text is inserted at its edges.
        while (matcher.find()) {
            // 对匹配到的序列整体设置颜色
            spannable.setSpan(
                ForegroundColorSpan(colorInt),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The new text differs from mLastText, so the next draw rebuilds the gradient for it.
        text = spannable
    }
}

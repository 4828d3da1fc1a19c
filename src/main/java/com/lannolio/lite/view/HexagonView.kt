/*
 * Draws a regular hexagon with a pointed top and bottom, filled and outlined and centered in the
 * view. The fill color, stroke color and stroke width come from attributes at construction.
 * onSizeChanged rebuilds the cached path for the new size, and onDraw paints that path twice, fill
 * first and stroke on top. setHexagonColor changes only the fill.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import com.lannolio.lite.commom.R as ResourceIds

class HexagonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 六边形路径对象
    private val hexagonPath = Path()

    // 用于填充颜色的 Paint 对象
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 用于描边的 Paint 对象
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    init {
        // 获取在 attrs.xml 中定义的属性
        val array = context.theme.obtainStyledAttributes(
            attrs, ResourceIds.styleable.HexagonView, defStyleAttr, 0
        )
        try {
            // 设置填充颜色
            fillPaint.color = array.getColor(
                ResourceIds.styleable.HexagonView_hexagonColor, Color.parseColor("#2196F3")
            )

            // 设置描边颜色
            strokePaint.color = array.getColor(
                ResourceIds.styleable.HexagonView_strokeColor, Color.WHITE
            )

            // 设置描边宽度
            strokePaint.strokeWidth = array.getDimension(
                ResourceIds.styleable.HexagonView_strokeWidth, 6f // 默认描边宽度为 6px，使其更凸显
            )
        } finally {
            // Recycled in finally, so the array is returned even if reading an attribute throws.
            array.recycle()
        }
    }

    /**
     * 计算并缓存六边形的路径。
     * 这个方法只在视图尺寸改变时被调用，提高了绘制效率。
     */
    private fun calculateHexagonPath(w: Int, h: Int) {
        hexagonPath.reset()

        val centerX = w / 2f
        val centerY = h / 2f

        // 获取可用的绘制区域，排除内边距
        val contentWidth = w - paddingLeft - paddingRight
        // Padding shrinks the hexagon, but the center stays at the view's center, so uneven
        // padding does not shift it.
        val contentHeight = h - paddingTop - paddingBottom

        // 半径同时受宽度和高度限制，且不超过内容区较短边的一半
        var radius = Math.min(contentWidth / 1.732f, contentHeight / 2f)
        val maxRadius = Math.min(contentWidth, contentHeight) / 2f
        // This only applies when the width is the shorter side. For 100×300, the radius is
        // min(57.7, 150) = 57.7, which exceeds 50 and becomes 50.
        if (radius > maxRadius) {
            radius = maxRadius
        }

        // 生成六边形顶点
        val points = ArrayList<PointF>(6)
        // 从 30 度开始，每次增加 60 度
        for (i in 0 until 6) {
            // The angle starts at π/6 and steps by π/3, giving vertices at 30°, 90° and so on up
            // to 330°. Because y grows downward, 90° is the bottom point and 270° is the top
            // point.
            val angle = (i * 1.0471976f + 0.5235988f).toDouble()
            val x = Math.cos(angle).toFloat() * radius + centerX
            val y = Math.sin(angle).toFloat() * radius + centerY
            points.add(PointF(x, y))
        }

        // 使用顶点构建路径
        // moveTo 到第一个点
        hexagonPath.moveTo(points[0].x, points[0].y)
        // lineTo 到其他剩余的点
        for (i in 1 until points.size) {
            hexagonPath.lineTo(points[i].x, points[i].y)
        }
        hexagonPath.close() // 关闭路径，连接起点和终点
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is centered on the path, so half its width lies outside the hexagon. Padding
        // of at least half the stroke width keeps the top and bottom points fully inside the view.
        super.onDraw(canvas)

        // 绘制六边形的填充颜色
        canvas.drawPath(hexagonPath, fillPaint)

        // 绘制描边
        canvas.drawPath(hexagonPath, strokePaint)
    }

    /**
     * 当视图大小发生变化时，重新计算路径。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateHexagonPath(w, h)
    }

    /**
     * 提供一个公共方法来从代码中动态设置填充颜色。
     */
    fun setHexagonColor(color: Int) {
        // The path is not recomputed, because the shape is unchanged.
        fillPaint.color = color
        invalidate() // 请求重绘
    }
}

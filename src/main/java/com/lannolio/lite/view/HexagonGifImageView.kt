package com.lannolio.lite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 使用 Kotlin 编写的、支持 GIF 的六边形 ImageView.
 *
 * @param context The context.
 * @param attrs The attribute set.
 */
class HexagonGifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val hexPath = Path()
    private val clipPath = Path()

    /**
     * 计算六边形的路径。
     * 这个路径定义了视图的裁剪区域。
     *
     * @param w 视图的宽度。
     * @param h 视图的高度。
     */
    private fun calculateHexPath(w: Float, h: Float) {
        // The radius is half the shorter side, giving a point-up hexagon. For 200x100 the size is
        // 50, halfWidth is about 43.3, and the hexagon is 86.6 wide and 100 tall.
        val size = (if (w > h) h else w) / 2f
        // 顶点到竖直中线的水平距离（√3 / 2 * size）
        val halfWidth = (Math.sqrt(3.0) * size / 2).toFloat()
        val centerX = w / 2f
        val centerY = h / 2f

        // 清空旧路径，准备计算新路径
        hexPath.reset()

        // 六个顶点从顶部开始顺时针排列
        hexPath.moveTo(centerX, centerY - size)
        hexPath.lineTo(centerX + halfWidth, centerY - size / 2f)
        hexPath.lineTo(centerX + halfWidth, size / 2f + centerY)
        hexPath.lineTo(centerX, centerY + size)
        hexPath.lineTo(centerX - halfWidth, size / 2f + centerY)
        hexPath.lineTo(centerX - halfWidth, centerY - size / 2f)
        hexPath.close()
    }

    /**
     * 重写 onDraw 方法。
     * 我们在这里应用裁剪，然后让父类来完成实际绘制工作。
     *
     * @param canvas 绘制所用的画布。
     */
    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()

        // 将画布裁剪到预先计算的六边形路径
        clipPath.set(hexPath)
        canvas.clipPath(clipPath)

        super.onDraw(canvas)

        // Restoring the canvas keeps the clip from affecting anything drawn after onDraw.
        canvas.restoreToCount(save)
    }

    /**
     * 当视图大小发生变化时回调。
     * 在这里重新计算六边形路径是关键。
     *
     * @param w 视图的新宽度。
     * @param h 视图的新高度。
     * @param oldw 视图的旧宽度。
     * @param oldh 视图的旧高度。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is built only here. Until the first size change it is empty, and clipping to it
        // hides the image.
        calculateHexPath(w.toFloat(), h.toFloat())
    }
}

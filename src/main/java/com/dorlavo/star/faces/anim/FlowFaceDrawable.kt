/*
 * Builds one drawable that tiles face images in a grid of at most three columns. The constructor
 * loads each resource through the application context, turns it into a bitmap, scales it to one
 * grid cell and records the cell rectangle for its index. offsetX and offsetY then center the grid
 * inside the intrinsic size. draw only replays the stored bitmaps, and paint carries alpha and the
 * color filter.
 */
package com.dorlavo.star.faces.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.faces.utils.DrawableUtils

class FlowFaceDrawable(
    mContext: Context,
    private val images: List<Int>,
    private val intrinsicWidth: Int,
    private val intrinsicHeight: Int
) :
    Drawable() {
    private var paint: Paint? = null
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Cell width cap in pixels. Wider cells are shrunk to it, with their height scaled by the same
     * factor.
     */
    private val maxBitmapWidth by lazy { 20 }
    /**
     * Scaled bitmaps with their cell rectangles, relative to the grid's top-left corner. The list
     * is filled once in init and read by draw.
     */
    private val bitmapPairs = ArrayList<Pair>()

    init {
        // An empty list leaves bitmapPairs empty and paint null, so nothing is drawn.
        if (images.isNotEmpty()) {
            val size = images.size
            //数量 超过3个外部扩展

            val rows = if (size < 3) 1 else if (size < 6) 2 else 3
            // Grid shapes by count: 1 gives 1x1, 2 gives 1x2, 3 or 4 give 2x2, 5 gives 2x3, and 6
            // or more give 3x3 (rows x columns).
            val columns = if (size > 4) 3 else if (size == 1) 1 else 2
            // The larger grid side decides the scale. When rows is that side (1, 3, 4 or 6+
            // images), width drives it; otherwise (2 or 5 images), height does.
            val finalRange = maxOf(rows, columns)

            var bitmap: Bitmap? = null
            for (i in 0 until size) {
                val imageRes = images[i]
                // Any load or conversion failure yields null and the image is skipped. Later
                // images keep their own index, so the skipped cell stays empty.
                bitmap = try {
                    val drawable: Drawable? = KSAAppBasicConfig.app!!.getDrawable(imageRes)
                    drawable?.let { DrawableUtils.toBitmap(it) }
                } catch (t: Throwable) {
                    null
                }
                if (bitmap == null) continue
                // Dividing by scaledValue makes the cell intrinsicWidth / finalRange wide, or
                // intrinsicHeight / finalRange high, while keeping the aspect ratio. Example: 4
                // images, intrinsicWidth 100 and a 120x120 bitmap give scale 1.2 x 2 = 2.4, so the
                // cell is 50 wide.
                var scaledValue = if (rows == finalRange) { //横向扩展
                    val widthScale = bitmap.width / (0.0f + intrinsicWidth)
                    finalRange * widthScale
                } else { //纵向扩展
                    val heightScale = bitmap.height / (0.0f + intrinsicHeight)
                    finalRange * heightScale
                }
                var scaledBitmapWidth = (bitmap.width / scaledValue).toInt()
                // Continuing the example, 50 exceeds 20, so scaledValue becomes 2.4 x 50 / 20 =
                // 6.0. The height below then comes out as 120 / 6 = 20, keeping the square shape.
                if (scaledBitmapWidth > maxBitmapWidth) {  //限制表情最大宽度
                    scaledValue *= scaledBitmapWidth / (maxBitmapWidth + 0.0f)
                }
                scaledBitmapWidth = if (scaledBitmapWidth > maxBitmapWidth) {  //限制表情最大宽度
                    maxBitmapWidth
                } else {
                    scaledBitmapWidth
                }
                val scaledBitmapHeight = (bitmap.height / scaledValue).toInt()
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, true)
                val rect = Rect()

                // Six or more images fill a 3x3 grid row by row. Three images put one above two, offset by half
                // a cell. Five images put two on top, shifted half a cell, and three below.
                when (images.size) {
                    1 -> {
                        rect.left = 0
                        rect.top = 0
                        rect.right = scaledBitmap.width
                        rect.bottom = scaledBitmap.height
                    }

                    2 -> {
                        rect.left = scaledBitmap.width * i
                        rect.top = 0
                        rect.right = rect.left + scaledBitmap.width
                        rect.bottom = scaledBitmap.height
                    }

                    // The top image starts half a cell in. With cell width 20 it spans 10 to 30,
                    // centered over the two below at 0 to 20 and 20 to 40.
                    3 -> {
                        if (i == 0) {
                            rect.left = scaledBitmap.width / 2
                            rect.top = 0
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = scaledBitmap.height
                        } else {
                            rect.left = scaledBitmap.width * (i - 1)
                            rect.top = scaledBitmap.height
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = rect.top + scaledBitmap.height
                        }
                    }

                    4 -> {
                        if (i < 2) {
                            rect.left = scaledBitmap.width * i
                            rect.top = 0
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = scaledBitmap.height
                        } else {
                            rect.left = scaledBitmap.width * (i - 2)
                            rect.top = scaledBitmap.height
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = rect.top + scaledBitmap.height
                        }
                    }

                    // The top pair, shifted by half a cell, sits over three bottom cells. With
                    // width 20 the pair spans 10 to 50 above 0 to 60.
                    5 -> {
                        if (i < 2) {
                            rect.left = scaledBitmap.width * i + scaledBitmap.width / 2
                            rect.top = 0
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = scaledBitmap.height
                        } else {
                            rect.left = scaledBitmap.width * (i - 2)
                            rect.top = scaledBitmap.height
                            rect.right = rect.left + scaledBitmap.width
                            rect.bottom = rect.top + scaledBitmap.height
                        }
                    }
                    else -> {
                        // Placement runs row by row in 3 columns, so index 7 lands at column 1,
                        // row 2. Lists longer than nine continue into a fourth row.
                        rect.left = scaledBitmap.width * (i % 3)
                        rect.top = scaledBitmap.height * (i / 3)
                        rect.right = rect.left + scaledBitmap.width
                        rect.bottom = rect.top + scaledBitmap.height
                    }
                }

                bitmapPairs.add(Pair(scaledBitmap, rect))
            }

            // Centering assumes every cell matches the first bitmap's size. Example:
            // intrinsicWidth 100 with 2 columns of 20 gives offsetX 30. With no bitmaps loaded,
            // the offsets reduce to half the intrinsic size.
            offsetX = (intrinsicWidth - columns * (bitmapPairs.firstOrNull()?.bitmap?.width ?: 0)) / 2
            offsetY = (intrinsicHeight - rows * (bitmapPairs.firstOrNull()?.bitmap?.height ?: 0)) / 2
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmapWidth = bitmapPairs.firstOrNull()?.bitmap?.width ?: 0
            val bitmapHeight = bitmapPairs.firstOrNull()?.bitmap?.height ?: 0
            // Logged at error level. bitmap here is whatever the last loop iteration loaded, or
            // null if that load failed.
            HxhlLog.e(
                "drawable", "rows: " + rows +
                        " columns: " + columns +
                        ", max: " + finalRange +
                        ", mWidth: " + intrinsicWidth +
                        ", mHeight: " + intrinsicHeight +
                        ", mSpaceX: " + offsetX +
                        ", mSpaceY: " + offsetY +
                        ", bitmap.getWidth(): " + bitmapWidth +
                        ", bitmap.getHeight(): " + bitmapHeight +
                        "originalBitmap.getWidth(): " + bitmap?.width +
                        ", originalBitmap.getHeight(): " + bitmap?.height
            )
        }
    }

    /**
     * Each bitmap is drawn at the offset plus its cell corner in canvas coordinates; the
     * drawable's bounds are not read.
     */
    override fun draw(canvas: Canvas) {
        for (i in bitmapPairs.indices) {
            canvas.drawBitmap(
                bitmapPairs[i].bitmap,
                (offsetX + bitmapPairs[i].rect.left).toFloat(),
                (offsetY + bitmapPairs[i].rect.top).toFloat(),
                this.paint
            )
        }
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    /**
     * paint exists only when the image list was non-empty, so setAlpha and setColorFilter require
     * a non-empty list.
     */
    override fun setAlpha(alpha: Int) {
        paint!!.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint!!.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    inner class Pair(val bitmap: Bitmap, val rect: Rect)

    companion object {
        const val MODE_NONE = 0
    }
}

/*
 * Lays two or more face images side by side in one row. All of them are scaled to one size, taken
 * from the first image's aspect ratio and about four sevenths of the intrinsic height. Sizing and
 * bitmap loading happen once in init. draw only paints the stored bitmaps, and paint carries alpha
 * and the color filter.
 */
package com.dorlavo.star.faces.anim

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.faces.utils.DrawableUtils

/**
 * 将多张图按照水平模式画再一起
 */
open class OverlayFaceDrawable(
    context: Context?,
    private val images: List<Int>,
    private val intrinsicWidth: Int,
    private val intrinsicHeight: Int
) : Drawable() {


    private var paint: Paint? = null
    private var offsetX = 0
    private var offsetY = 0
    private var bitmapPairs: ArrayList<Pair>? = null

    init {
        // With fewer than two images, bitmapPairs and paint stay null and the drawable draws
        // nothing.
        if (images.size > 1) {
            bitmapPairs = ArrayList()
            val size = images.size
            val options = BitmapFactory.Options()
            // inJustDecodeBounds reads only outWidth and outHeight of the first resource, without
            // allocating its pixels.
            options.inJustDecodeBounds = true
            //只读取第一张图的尺寸
            BitmapFactory.decodeResource(
                ResUtils.getResources(),
                images[0],
                options
            )

            // Integer division happens before the float multiply. Example: intrinsicHeight 100
            // gives 100 / 7 = 14, times 4 is 56, plus 1 is 57. An 80x60 first image then gives
            // targetWidth 57 / 60 x 80 = 76.
            var targetHeight = (intrinsicHeight / 7 * 4F).toInt() + 1
            var targetWidth = (targetHeight / (0F + options.outHeight) * options.outWidth).toInt()

            // 检查目标宽度是否超出intrinsicWidth
            if (targetWidth * size > intrinsicWidth) {
                // 设置一个最小间隔
                val minOffsetX = spacingPx
                // 计算调整后的targetWidth
                val widthScale = (intrinsicWidth - minOffsetX) / (1F * targetWidth * size)
                // Example: 3 images, intrinsicWidth 200 and spacingPx 22. Since 228 exceeds 200,
                // widthScale is 178 / 228 = 0.78, giving 60 x 45, and offsetX becomes (200 - 180)
                // / 2 = 10.
                targetWidth = ((targetWidth * widthScale).toInt() + 1)
                targetHeight = ((targetHeight * widthScale).toInt() + 1)
            }
            offsetX = (intrinsicWidth - targetWidth * size) / 2
            offsetY = (intrinsicHeight - targetHeight) / 2
            var bitmap: Bitmap?
            var scaledBitmap: Bitmap?
            for (i in 0 until size) {
                bitmap = try {
                    val drawable: Drawable? = KSAAppBasicConfig.app!!.getDrawable(images[i])
                    drawable?.let { DrawableUtils.toBitmap(it) }
                } catch (t: Throwable) {
                    null
                }
                // Failed loads are skipped. Positions use the index, so a skipped image leaves a
                // gap in the row.
                if (bitmap == null) continue
                scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap!!, targetWidth, targetHeight, true)
                if (scaledBitmap == null) continue
                val rect = Rect()
                // rect.left already includes offsetX, whereas offsetY is added only in draw.
                rect.left = scaledBitmap!!.width * i + offsetX
                rect.top = 0
                rect.right = rect.left + scaledBitmap!!.width
                rect.bottom = scaledBitmap!!.height
                bitmapPairs?.add(Pair(scaledBitmap!!, rect))
            }
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
    }

    override fun draw(canvas: Canvas) {
        for (i in bitmapPairs.orEmpty().indices) {
            canvas.drawBitmap(
                bitmapPairs!![i].bitmap,
                bitmapPairs!![i].rect.left.toFloat(),
                (offsetY + bitmapPairs!![i].rect.top).toFloat(),
                paint
            )
        }
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun setAlpha(alpha: Int) {
        paint?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint?.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    inner class Pair(val bitmap: Bitmap, val rect: Rect)

    companion object {
        /**
         * 8dp in whole pixels, computed the same way as FaceCoreUtils.spacingPx.
         */
        private val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8F,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
    }
}

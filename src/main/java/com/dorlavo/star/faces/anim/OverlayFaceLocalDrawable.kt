/*
 * Uses the same single-row layout as OverlayFaceDrawable, but also accepts a single image. Each
 * resource is decoded straight through BitmapFactory, so only resources it can decode appear.
 * Sizes come from the first image's bounds, every bitmap is scaled to that one size, and draw
 * paints the stored pairs shifted down by offsetY.
 */
package com.dorlavo.star.faces.anim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.lannolio.lite.commom.utils.ResUtils

class OverlayFaceLocalDrawable(
    imageResList: List<Int>,
    private val intrinsicWidth: Int,
    private val intrinsicHeight: Int
) : Drawable() {

    private var paint: Paint? = null
    private var offsetX = 0
    private var offsetY = 0
    private val imageResIds: List<Int> = imageResList
    private val bitmapPairs = ArrayList<Pair>()


    init {
        if (imageResIds.isNotEmpty()) {
            val size = imageResIds.size
            //只读取第一张图的尺寸
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // Only outWidth and outHeight are filled here. With intrinsicHeight 70, the height
            // below becomes 70 / 7 x 4 + 1 = 41.
            BitmapFactory.decodeResource(ResUtils.getResources(), imageResIds[0], options)

            var targetHeight = (intrinsicHeight / 7 * 4F).toInt() + 1
            var targetWidth = (targetHeight / (0F + options.outHeight) * options.outWidth).toInt()

            // 检查目标宽度是否超出intrinsicWidth
            if (targetWidth * size > intrinsicWidth) {
                // 设置一个最小间隔
                val minOffsetX = FaceCoreUtils.spacingPx
                // 计算调整后的targetWidth
                val widthScale = (intrinsicWidth - minOffsetX) / (1F * targetWidth * size)
                targetWidth = ((targetWidth * widthScale).toInt() + 1)
                targetHeight = ((targetHeight * widthScale).toInt() + 1)
            }


            // offsetX centers the row horizontally, and offsetY centers one bitmap height
            // vertically.
            offsetX = (intrinsicWidth - targetWidth * size) / 2
            offsetY = (intrinsicHeight - targetHeight) / 2

            var bitmap: Bitmap?
            var scaledBitmap: Bitmap?
            for (i in 0 until size) {
                val imageResId = imageResIds[i]
                // decodeResource returns null for resources it cannot decode. Such entries are
                // skipped and leave their slot empty.
                bitmap = BitmapFactory.decodeResource(ResUtils.getResources(), imageResId)
                // 检查位图是否为null，以及是否需要缩放
                if (bitmap == null) continue
                // 根据需求缩放位图
                scaledBitmap = if (targetWidth != 0 && targetHeight != 0) {
                    Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                } else {
                    null
                }
                // A zero target size, which createScaledBitmap would reject, skips every image
                // instead of throwing.
                if (scaledBitmap == null) continue

                val rect = Rect()
                rect.left = scaledBitmap.width * i + offsetX
                rect.top = 0
                rect.right = rect.left + scaledBitmap.width
                rect.bottom = scaledBitmap.height
                bitmapPairs.add(Pair(scaledBitmap, rect))
            }
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
    }

    override fun draw(canvas: Canvas) {
        // An empty list, or one where every decode failed, draws nothing; paint stays null only in
        // the first case.
        if (bitmapPairs.isEmpty()) {
            return
        }
        for (pair in bitmapPairs) {
            pair.bitmap?.let { canvas.drawBitmap(it, pair.rect.left.toFloat(), (offsetY + pair.rect.top).toFloat(), paint) }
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
}

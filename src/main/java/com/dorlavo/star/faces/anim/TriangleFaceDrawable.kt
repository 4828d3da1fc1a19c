/*
 * Packs one to three resource images into a small grid sized to a fixed box and draws them as one
 * picture. The constructor decodes each image, scales it to its grid cell, and gives it a slot
 * rectangle. It then computes offsets that center the grid in the box. draw() paints each stored
 * bitmap at its offset slot position with one shared anti-aliased paint, whose alpha and color
 * filter the Drawable setters change.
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
import kotlin.math.max
import kotlin.math.min

/**
 * The intrinsic width and height are the box that the frames are scaled into, and they are also
 * reported back as the drawable's own size.
 */
class TriangleFaceDrawable(
    private val mContext: Context,
    images: IntArray,
    private val intrinsicWidth: Int,
    private val intrinsicHeight: Int
) : Drawable() {
    // Upper bound for the width of a scaled frame, in pixels.
    private val maxSize: Lazy<Int> = lazy {
        // The width comes from the system resources, so the cap follows the whole display rather
        // than any window. With a 1080 px wide display, frames are capped at 270 px wide.
        Resources.getSystem().displayMetrics.widthPixels / 4
    }

    /**
     * Holds one scaled frame together with its top-left slot position, measured before the
     * centering offsets are added.
     */
    inner class Pair(val bitmap: Bitmap?, val rect: Rect?)

    private val pairs = mutableListOf<Pair>()
    private var paint: Paint? = null
    private var offsetX = 0
    private var offsetY = 0

    init {
        if (images.isNotEmpty()) {
            val frameCount = images.size
            // Grid spans per frame count: 1 frame gives 1 column and 1 row, 2 frames give 1 and 2,
            // 3 frames give 2 and 2, 4 frames give 2 and 3. Counts of 6 or more give 3 and 3.
            val spanColum = when {
                frameCount < 3 -> 1
                frameCount < 6 -> 2
                else -> 3
            }
            val spanRow = when {
                frameCount > 3 -> 3
                frameCount == 1 -> 1
                else -> 2
            }
            val span = max(spanColum, spanRow)
            for (i in 0 until frameCount) {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, images[i])
                // Scaling is tied to width when the column span is the larger span, and to height
                // otherwise. Example: with 3 frames the span is 2 on the width side, so a 200 px
                // bitmap in a 100 px box gives ratio 4 and a 50 px target width.
                var ratio: Float = if (span == spanColum) {
                    bitmap.width / (intrinsicWidth + 0f) * span
                } else {
                    bitmap.height / (intrinsicHeight + 0f) * span
                }
                val targetWidth = (bitmap.width / ratio).toInt()
                // If the target is wider than the cap, the ratio grows by target/cap so that the
                // height shrinks in proportion. A 400 px target with a 270 px cap is multiplied by
                // about 1.48.
                ratio *= if (targetWidth > maxSize.value) {
                    targetWidth / (maxSize.value + 0f)
                } else {
                    1f
                }
                val scaleWidth = min(targetWidth, maxSize.value)
                val scaleHeight = (bitmap.height / ratio).toInt()
                var resourceBitmap: Bitmap? = null
                // A frame that scales to zero width or height gets no bitmap and is not added to
                // the list, but later frames keep their original index i for positioning.
                if (scaleWidth != 0 && scaleHeight != 0) {
                    resourceBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        scaleWidth,
                        scaleHeight,
                        true
                    )
                }
                if (resourceBitmap != null) {
                    val rect = Rect()
                    // Only counts 1 to 3 set a position. Any other count leaves the rect at zero,
                    // so every frame is drawn at the offset origin.
                    when (frameCount) {
                        1 -> {
                            rect.left = 0
                            rect.top = 0
                            rect.right = resourceBitmap.width
                            rect.bottom = resourceBitmap.height
                        }
                        2 -> {
                            rect.left = resourceBitmap.width * i
                            rect.top = 0
                            rect.right = resourceBitmap.width + rect.left
                            rect.bottom = resourceBitmap.height
                        }
                        3 -> {
                            if (i == 0) {
                                // With three frames, the first sits on top, shifted half a frame
                                // width to the right, and the other two fill the row beneath it.
                                rect.left = resourceBitmap.width / 2
                                rect.top = 0
                                rect.right = resourceBitmap.width + rect.left
                                rect.bottom = resourceBitmap.height
                            } else {
                                rect.left = resourceBitmap.width * (i - 1)
                                rect.top = resourceBitmap.height
                                rect.right = resourceBitmap.width + rect.left
                                rect.bottom = resourceBitmap.height + rect.top
                            }
                        }
                    }
                    pairs.add(Pair(resourceBitmap, rect))
                }
            }
            if (pairs.isNotEmpty()) {
                val resourceBitmap = pairs[0].bitmap
                if (resourceBitmap != null) {
                    // The offsets center the block using the first frame's size. Example: box 100,
                    // frame width 50, and row span 2 give (100 - 100) / 2 = 0.
                    offsetX = (intrinsicWidth - resourceBitmap.width * spanRow) / 2
                    offsetY = (intrinsicHeight - resourceBitmap.height * spanColum) / 2
                }
            }
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
    }

    override fun draw(canvas: Canvas) {
        // Drawing follows list order, so later frames paint over earlier ones wherever their slots
        // overlap.
        if (pairs.isNotEmpty()) {
            for (i in pairs.indices) {
                val pair = pairs[i]
                if (pair.bitmap != null && pair.rect != null) {
                    canvas.drawBitmap(
                        pair.bitmap,
                        (offsetX + pair.rect.left).toFloat(),
                        (offsetY + pair.rect.top).toFloat(),
                        paint
                    )
                }
            }
        }
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun setAlpha(alpha: Int) {
        paint!!.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint!!.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    companion object {
        const val NONE: Int = 0
    }
}

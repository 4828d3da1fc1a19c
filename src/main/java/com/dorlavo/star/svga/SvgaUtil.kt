/*
 * Holds shared SVGA helpers: the log TAG and applyTextEntry, which styles one text layer and adds
 * it to an SVGADynamicEntity.
 */
package com.dorlavo.star.svga

import android.graphics.Paint
import android.text.TextPaint
import com.lannolio.lite.TypeFaceUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.opensource.svgaplayer.SVGADynamicEntity

object SvgaUtil {
    object SvgaTextType {
        const val BALANCE = "binmo_text2"
        const val PROGRESS = "binmo_text1"
    }

    val TAG = SvgaUtil::class.java.simpleName

    /**
     * 对 SVG 文本动画做特殊处理
     */
    fun applyTextEntry(
        dynamicEntity: SVGADynamicEntity,
        key: String?,
        text: String?,
        size: Float,
        color: Int,
        alignRight: Boolean
    ) {
        // A null key or text adds nothing, so callers can pass optional fields straight through.
        if (key == null || text == null) return
        val paint = TextPaint()
        when (key) {
            // The two binmo text keys are aligned to the right or left edge by alignRight and also
            // get a value put in k. All other keys are centered.
            SvgaTextType.BALANCE, SvgaTextType.PROGRESS -> {
                dynamicEntity.k.put(key, if (alignRight) 0.95f else -0.01f)
                paint.textAlign = if (alignRight) Paint.Align.RIGHT else Paint.Align.LEFT
                paint.typeface = TypeFaceUtils.getTextTypeFace(6)
            }

            else -> {
                paint.textAlign = Paint.Align.CENTER
                paint.typeface = TypeFaceUtils.getTextTypeFace(1)
            }
        }
        // Size and color are applied after the key-based branch, so they hold for every key.
        paint.textSize = size
        paint.color = color
        // Only the two name keys take their entry in a from the device's phone level, and every
        // other key gets false.
        when (key) {
            "binmo_textName1", "binmo_textName2" -> {
                dynamicEntity.a.put(key, KSAAppBasicConfig.phoneLevel.isHeight())
            }

            else -> {
                dynamicEntity.a.put(key, false)
            }
        }

        dynamicEntity.setDynamicText(
            text,
            paint,
            key
        )
    }
}

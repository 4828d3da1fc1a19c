/*
 * Plays a headline SVGA once parsing succeeds: it optionally sets the avatar image, draws the
 * nickname in a bold font and runs a single loop. Exceptions while filling the entity are caught,
 * so the animation still plays with whatever entries were set before the error.
 */
package com.dorlavo.star.svga

import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.getPxToDpScaled
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import obrinex.CommonRes

class Vip5HeadlineSvgaCompletion(
    val avatarUrl: String?,
    val imageView: SVGAImageView,
    val nickName: String?,
    val onFinish: (() -> Unit)?
) : SVGAParser.ParseCompletion {
    /**
     * A parse failure does nothing, and onFinish is not invoked.
     */
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        var avatarUrl = avatarUrl
        var svgaImageView = imageView
        val dynamicEntity = SVGADynamicEntity()
        try {
            // An empty or null avatar URL skips the avatar slot.
            if (!TextUtils.isEmpty(avatarUrl)) {
                dynamicEntity.b(
                    avatarUrl!!,
                    "binmo_avatar1",
                    true,
                    svgaImageView.findViewTreeLifecycleOwner()?.lifecycleScope
                )
            }

            val textPaintName = TextPaint()
            textPaintName.color = ResUtils.getColor(CommonRes.color.color_65380F)
            textPaintName.textSize = 10.toFloat().getPxToDpScaled()
            textPaintName.textAlign = Paint.Align.CENTER
            textPaintName.typeface = ResourcesCompat.getFont(
                KSAAppBasicConfig.app!!,
                CommonRes.font.din_bold
            )
            // A null nickName throws here. The catch prints the stack trace, and the avatar entry
            // set above stays in place.
            dynamicEntity.setDynamicText(nickName!!, textPaintName, "binmo_textName1")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val svgaDrawable = SVGADrawable(videoItem, dynamicEntity)
        svgaImageView.setImageDrawable(svgaDrawable)
        svgaImageView.visibility = View.VISIBLE
        svgaImageView.loops = 1
        // onFinish runs right after the drawable is set and before startAnimation, not when
        // playback ends.
        onFinish?.invoke()
        svgaImageView.startAnimation()

    }
}

/*
 * Fills a parsed SVGA animation with up to three image URLs and two text strings under fixed keys,
 * then shows the SVGAImageView and plays it once. The class is a parse callback. Its fields are
 * captured at construction, and onComplete builds a SVGADynamicEntity from them before wrapping
 * it, with the video entity, in an SVGADrawable.
 */
package com.dorlavo.star.svga

import android.text.TextPaint
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class HeadlineSvgaCompletion(private val avatar1Url: String?,
                             private val view: SVGAImageView,
                             private val avatar2Url: String?,
                             private val giftUrl: String?,
                             private val name2Text: String?,
                             private val text: String?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        //解码成功
        val dynamicItem = SVGADynamicEntity()
        // All five keys share one try block. A null value skips only its own key, and the
        // animation is still shown and played.
        try {
            avatar1Url?.let {
                // The view's lifecycle scope is looked up at call time. If the view has no
                // lifecycle owner in its tree, null is passed instead.
                dynamicItem.b(it,
                        "binmo_avatar1",
                        false,
                        view.findViewTreeLifecycleOwner()?.lifecycleScope)
            }
            avatar2Url?.let {
                dynamicItem.b(it,
                        "binmo_avatar2",
                        false,
                        view.findViewTreeLifecycleOwner()?.lifecycleScope)
            }
            giftUrl?.let {
                dynamicItem.b(it,
                        "binmo_gift",
                        false,
                        view.findViewTreeLifecycleOwner()?.lifecycleScope)
            }
            name2Text?.let {
                val name2Paint = TextPaint()
                // The literal is larger than Int.MAX_VALUE, so Kotlin types it as Long. toInt
                // keeps the same 32 bits as the ARGB color int.
                name2Paint.color = 0xFFEEE864.toInt()
                // Paint text size is in pixels, not scaled sp.
                name2Paint.textSize = 14f
                dynamicItem.setDynamicText(it, name2Paint, "binmo_textName2")
            }
            text?.let {
                val userName1Paint = TextPaint()
                userName1Paint.color = 0xFFEEE864.toInt()
                userName1Paint.textSize = 14f
                dynamicItem.setDynamicText(it, userName1Paint, "binmo_text")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val drawable = SVGADrawable(videoItem, dynamicItem)
        view.setImageDrawable(drawable)
        view.visibility = View.VISIBLE
        // It is set after the drawable so that this animation plays a single pass.
        view.loops = 1
        // 播放动画
        view.startAnimation()
    }

    override fun onError() {
    }
}

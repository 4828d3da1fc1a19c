/*
 * Applies the configured customizations to a parsed banner animation and plays it. Each
 * ResourceConfigBean in the bean's configBean that has a non-empty key becomes either an image
 * entry or a centered text entry in a SVGADynamicEntity. The result is shown with the bean's loop
 * count. The AnimViewListener hears onStart just before playback, or onError when parsing fails.
 */
package com.dorlavo.star.svga

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.alpha_player.AnimViewListener
import com.lannolio.lite.commom.utils.CompressModuleImgEnum
import com.lannolio.lite.commom.utils.CompressOssPathUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.entity.AnimVideoBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorlavo.star.svga.model.ResourceConfigBean

class PlayBannerSvgaCompletion(
    private val context: Context?,
    private val bean: AnimVideoBean,
    private val view: SVGAImageView,
    private val listener: AnimViewListener?
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // When the context check fails, the view is left untouched and the listener gets no
        // callback.
        if (!SystemUtils.checkIsSafe(context)) return

        val dynamicItem = SVGADynamicEntity()
        val list = bean.configBean
        // If configBean is null or not a MutableList, the dynamic entity stays empty and the
        // animation still plays without customization.
        if (list != null && list is MutableList<*>) {
            for (info in list as MutableList<ResourceConfigBean>) {
                val key = info.key
                if (!key.isNullOrEmpty()) {
                    // type 1 or an http value is an image, everything else is text
                    if (info.type == 1
                        || info.value?.startsWith("http") == true
                    ) {
                        // The URL is first rewritten by CompressOssPathUtils for the small image
                        // size.
                        dynamicItem.b(
                            CompressOssPathUtils.getCompressOssPath(
                                info.value,
                                CompressModuleImgEnum.otherSmallSizeImg
                            ),
                            info.key ?: "",
                            false,
                            view.findViewTreeLifecycleOwner()?.lifecycleScope
                        )
                    } else {
                        val textPaint = TextPaint()
                        textPaint.textAlign = Paint.Align.CENTER
                        // Color.parseColor throws on an unknown color string. Because one try
                        // covers both steps, a bad color such as "blue-ish" also skips the font
                        // size. The paint then keeps its defaults except for center alignment.
                        try {
                            info.fontColor?.let {
                                textPaint.color = Color.parseColor(it)
                            }
                            info.fontSize?.let {
                                textPaint.textSize = it.toFloat()
                            }
                        } catch (e: Exception) {
                        }
                        // A null value is drawn as empty text.
                        dynamicItem.setDynamicText(info.value ?: "", textPaint, info.key ?: "")
                    }
                }
            }
        }
        val drawable = SVGADrawable(videoItem, dynamicItem)
        view.setImageDrawable(drawable)
        view.loops = bean.loopsCount
        view.visibility = View.VISIBLE
        // 播放动画
        listener?.onStart()
        view.startAnimation()
    }

    override fun onError() {
        listener?.onError()
    }

}

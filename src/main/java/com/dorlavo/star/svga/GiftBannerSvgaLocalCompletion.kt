/*
 * Turns a parsed SVGA banner into a playing animation on the given view. On success, onComplete
 * builds one SVGADynamicEntity and registers the left, right and gift image URLs under their keys.
 * It then writes the level, amount, nickname and second-name texts through
 * SvgaUtil.applyTextEntry. Finally it wraps everything in an SVGADrawable and starts it with the
 * stored loop count and callback. All inputs arrive through the constructor, so one instance
 * serves one parse.
 */
package com.dorlavo.star.svga

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.getPxToDpScaled
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.isHttpUrl
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import obrinex.CommonRes

/**
 * Each image URL travels with its key, and a URL is used only when it passes isHttpUrl and its key
 * is non-null.
 */
class GiftBannerSvgaLocalCompletion(
    val leftUrl: String?,
    val leftUrlKey: String?,
    val localName: String?,
    val imageView: SVGAImageView,
    val rightUrl: String?,
    val rightUrlKey: String?,
    val giftUrl: String?,
    val giftUrlKey: String?,
    val amount: String?,
    val levelKey: String?,
    val levelText: String?,
    val level: Int,
    val alignRight: Boolean,
    val amountKey: String?,
    val nickKey: String?,
    val nickText: String?,
    val secondNameKey: String?,
    val secondNameText: String?,
    val loops: Int,
    val callback: SVGACallback?
) : SVGAParser.ParseCompletion {
    /**
     * A parse failure leaves the view as it was, and callback is not invoked.
     */
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamicItem = SVGADynamicEntity()
        HxhlLog.d(
            SvgaUtil.TAG,
            "leftUrl=$leftUrl,$leftUrlKey,localName=${localName}"
        )
        if (isHttpUrl(leftUrl) && leftUrlKey != null) {
            // The scope is taken from the view's lifecycle owner and is null when the view has
            // none in its tree. It is looked up again for each image.
            val scope = imageView.findViewTreeLifecycleOwner()?.lifecycleScope
            dynamicItem.b(leftUrl!!, leftUrlKey, false, scope)
        }
        if (isHttpUrl(rightUrl)) {
            val scope = imageView.findViewTreeLifecycleOwner()?.lifecycleScope
            if (rightUrlKey != null)
                dynamicItem.b(rightUrl!!, rightUrlKey, false, scope)
        }
        if (isHttpUrl(giftUrl)) {

            if (giftUrlKey != null) {
                val scope = imageView.findViewTreeLifecycleOwner()?.lifecycleScope
                dynamicItem.b(giftUrl!!, giftUrlKey, false, scope)
            }
        }
        // A null amount counts as 0 and gets the larger size. For example, "500" gives 19.8
        // scaled, while "999" and "1200" give 16, because the test is strictly below 999.
        val numberSize = if ((amount?.toLong() ?: 0L) < 999) {
            19.8f.getPxToDpScaled()
        } else {
            16.toFloat().getPxToDpScaled()
        }
        val levelSize = 11.toFloat().getPxToDpScaled()
        val nameSize = 10.toFloat().getPxToDpScaled()
        // Below level 4 every text uses the level color. From level 4 up, the level and amount
        // texts use the number color and the two name texts use the nick color.
        SvgaUtil.applyTextEntry(
            dynamicItem,
            levelKey,
            this@GiftBannerSvgaLocalCompletion.levelText,
            levelSize,
            if (this@GiftBannerSvgaLocalCompletion.level < 4)
                ResUtils.getColor(CommonRes.color.color_banner_level_color)
            else
                ResUtils.getColor(CommonRes.color.color_banner_number_color),
            alignRight = alignRight
        )
        SvgaUtil.applyTextEntry(
            dynamicItem,
            amountKey,
            amount,
            numberSize,
            if (this@GiftBannerSvgaLocalCompletion.level < 4)
                ResUtils.getColor(CommonRes.color.color_banner_level_color)
            else
                ResUtils.getColor(CommonRes.color.color_banner_number_color),
            alignRight = alignRight
        )
        SvgaUtil.applyTextEntry(
            dynamicItem,
            nickKey,
            this@GiftBannerSvgaLocalCompletion.nickText,
            nameSize,
            if (this@GiftBannerSvgaLocalCompletion.level < 4)
                ResUtils.getColor(CommonRes.color.color_banner_level_color)
            else
                ResUtils.getColor(CommonRes.color.color_banner_nick_color),
            alignRight = alignRight
        )
        SvgaUtil.applyTextEntry(
            dynamicItem,
            this@GiftBannerSvgaLocalCompletion.secondNameKey,
            this@GiftBannerSvgaLocalCompletion.secondNameText,
            nameSize,
            if (this@GiftBannerSvgaLocalCompletion.level < 4)
                ResUtils.getColor(CommonRes.color.color_banner_level_color)
            else
                ResUtils.getColor(CommonRes.color.color_banner_nick_color),
            alignRight = alignRight
        )

        // The drawable is built only after all dynamic entries are set, so the first frame already
        // carries the texts and images. Loops and callback are set before startAnimation so this
        // run uses them.
        val svgaDrawable = SVGADrawable(videoItem, dynamicItem)
        this@GiftBannerSvgaLocalCompletion.imageView.setImageDrawable(svgaDrawable)
        imageView.visibility = View.VISIBLE
        this@GiftBannerSvgaLocalCompletion.imageView.loops = loops
        this@GiftBannerSvgaLocalCompletion.imageView.callback = callback
        this@GiftBannerSvgaLocalCompletion.imageView.startAnimation()
    }
}

/*
 * Plays a tagged SVGA on the receiving view, filling up to three image slots and one name text
 * before it starts. It picks the source, loads the movie without cache, then loads each bitmap in
 * turn. The animation therefore starts only after every image load has finished or returned null.
 */
package com.dorlavo.star.svga

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UIUtils
import com.mivenix.lib.core.toAssetUrl
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.dallenix.ext.loadSvgaNoCacheBySuspend

internal suspend fun SVGAImageView.showSvgaWithTag(
    svgaUrl: String?,
    localName: String?,
    leftUrl: String?,
    leftUrlKey: String?,
    rightUrl: String?,
    rightUrlKey: String?,
    giftUrl: String?,
    giftUrlKey: String?,
    name: String?,
    nameKey: String?,
    nameType: Int,
    loops: Int = 1,
    svgaCallback: SVGACallback?
) {
    // An empty or null svgaUrl falls back to localName as an asset URL, and if both are missing
    // nothing happens.
    val url = if (svgaUrl.isNullOrEmpty()) {
        localName?.toAssetUrl()
    } else svgaUrl
    url?.let {
        loadSvgaNoCacheBySuspend(url)?.let {
            val dynamicItem = SVGADynamicEntity()
            // Each image slot needs both a non-empty URL and a non-empty key, and a null bitmap
            // just leaves that slot unset.
            if (!leftUrl.isNullOrEmpty() && !leftUrlKey.isNullOrEmpty()) {
                ResourceLoaderUtils.loadBitmapNoCacheBySuspend(leftUrl)?.let { bitmap ->
                    dynamicItem.setDynamicImage(bitmap, leftUrlKey)
                }
            }
            if (!rightUrl.isNullOrEmpty() && !rightUrlKey.isNullOrEmpty()) {
                ResourceLoaderUtils.loadBitmapNoCacheBySuspend(rightUrl)?.let { bitmap ->
                    dynamicItem.setDynamicImage(bitmap, rightUrlKey)
                }
            }
            if (!giftUrl.isNullOrEmpty() && !giftUrlKey.isNullOrEmpty()) {
                ResourceLoaderUtils.loadBitmapNoCacheBySuspend(giftUrl)?.let { bitmap ->
                    dynamicItem.setDynamicImage(bitmap, giftUrlKey)
                }
            }
            // The name is drawn only when both name and nameKey are non-null, and an empty name
            // still passes this check.
            if (name != null && nameKey != null) {
                val paint = TextPaint()
                paint.textAlign = Paint.Align.CENTER
                // nameType 0 gives the smaller size and the first color. Any other value, not just
                // 1, gives the 15 dip size and the second color.
                if (nameType == 0) {
                    paint.color = Color.parseColor("#FFFCFCF0")
                    paint.textSize = 10.toFloat().getPxToDp()
                } else {
                    paint.color = Color.parseColor("#FFEEE864")
                    paint.textSize = UIUtils.dip2Px(15).toFloat()
                }
                dynamicItem.setDynamicText(name, paint, nameKey)
            }
            val svgaDrawable = SVGADrawable(it, dynamicItem)
            // loops is set before the drawable and the start, while the callback is attached only
            // after startAnimation.
            this.loops = loops
            setImageDrawable(svgaDrawable)
            startAnimation()
            this.callback = svgaCallback
        }
    }

}

/*
 * Loads an SVGA by URL without cache, fills each image key from its own bitmap URL, starts the
 * animation on the receiving view, and then runs afterBlock.
 */
package com.dorlavo.star.svga

import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.dallenix.ext.loadSvgaNoCacheBySuspend
import kotlin.Pair

internal suspend fun SVGAImageView.showSvgaAndParam(
    url: String,
    images: Array<Pair<String, String>>,
    afterBlock: (() -> Unit)?
) {
    // If the SVGA cannot be loaded, nothing is shown and afterBlock is not run.
    loadSvgaNoCacheBySuspend(url)?.let {
        val dynamicItem = SVGADynamicEntity()
        // Bitmaps load one after another in array order, and a key whose bitmap comes back null is
        // left without an image.
        images.forEach { keyAndUrl ->
            ResourceLoaderUtils.loadBitmapNoCacheBySuspend(keyAndUrl.second)?.let { bitmap ->
                dynamicItem.setDynamicImage(bitmap, keyAndUrl.first)
            }
        }
        val svgaDrawable = SVGADrawable(it, dynamicItem)
        setImageDrawable(svgaDrawable)
        startAnimation()
        afterBlock?.invoke()
    }
}

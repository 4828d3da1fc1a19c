/*
 * Loads SVGA animations through Glide in three ways: straight into an SVGAImageView, the same with
 * a caller's RequestListener attached, or as a nullable SVGAVideoEntity from a suspend call. Each
 * path keeps only the downloaded source data in the disk cache and skips Glide's memory cache.
 * This means repeated loads of one url are read from disk rather than taken from memory.
 */
package com.dallenix.ext

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.awaitOrNull
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.a
import com.opensource.svgaplayer.glideplugin.asSVGA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  加载svga文件
 */
fun ResourceLoaderUtils.loadSvga(svgaImageView: SVGAImageView, url: String?) {
    // A null or blank url returns before Glide is touched, so the view keeps its current
    // visibility and content.
    if (url.isNullOrBlank()) {
        return
    }
    Glide
        .with(svgaImageView)
        .asSVGA()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(true)
        .apply {
            // The view is made visible when the request starts, before any result arrives.
            svgaImageView.viewVisible()
            into(svgaImageView)
        }
}

/**
 *  加载svga文件，带监听
 */
fun ResourceLoaderUtils.loadSvgaWithListener(
    svgaImageView: SVGAImageView,
    url: String,
    requestListener: RequestListener<SVGADrawable>
) {
    // The listener is attached before into(), so it is told of this request's success or failure.
    Glide
        .with(svgaImageView)
        .asSVGA()
        .load(url)
        .listener(requestListener)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(true)
        .apply {
            svgaImageView.viewVisible()
            into(svgaImageView)
        }
}

/**
 *  在IO线程加载svga，不使用内存缓存
 */
suspend fun loadSvgaNoCacheBySuspend(url: String?): SVGAVideoEntity? {
    // Runs the request on Dispatchers.IO and suspends until it completes; the result type is
    // nullable, so callers must handle null.
    return withContext(Dispatchers.IO) {
        // The request is bound to the application object rather than a view, so no screen's
        // lifecycle cancels it; KSAAppBasicConfig.app must be set first or the !! throws.
        Glide
            .with(KSAAppBasicConfig.app!!)
            .a(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .submit()
            .awaitOrNull()
    }
}

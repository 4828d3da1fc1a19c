/*
 * Loads SVGA animations through Glide, as extension functions on ResourceLoaderUtils that Java
 * sees as static methods of SvgaExtKt. Three functions build a request from a(), cache the fetched
 * data on disk and bind the result into the given SVGAImageView. They add a placeholder or error
 * drawable only when its resource id is non-zero. They differ in whether the memory cache is
 * skipped, whether a listener is attached and whether the view keeps its content after detach or
 * stop. The suspend function fetches an SVGAVideoEntity on the IO dispatcher with the application
 * context, with no view involved.
 */
@file:JvmName("SvgaExtKt")

package com.lannolio.lite.utils

import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.awaitOrNull
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glideplugin.a
import com.opensource.svgaplayer.glide.a as svgaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* svga加载
*@param svgaImageView svga的载体
*@param url 远程资源
*@param placeholderRes 占位图片
*@param errorRes 错误图片
*/
@JvmOverloads
fun ResourceLoaderUtils.loadSvga(svgaImageView: SVGAImageView, url: String?, @DrawableRes placeholderRes: Int = 0, @DrawableRes errorRes: Int = 0) {
    // A null or blank url returns before any request is made, so the view keeps whatever it showed
    // before.
    if (url.isNullOrBlank()) return
    svgaImageView.run {
        val glideRequest = Glide.with(svgaImageView).a()
        // DATA keeps only the fetched source bytes on disk, and skipping the memory cache means
        // each call decodes again from disk or network.
        val options = glideRequest.load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
        // 设置占位图
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        }
        // 设置错误图
        if (errorRes != 0) {
            options.error(errorRes)
        }
        options.into(svgaImageView)
    }
}
/*
 *  加载SVGA并回调加载结果
 */
@JvmOverloads
fun ResourceLoaderUtils.loadSvgaForCallBack(svgaImageView: SVGAImageView, url: String, requestListener: RequestListener<SVGADrawable>, @DrawableRes placeholderRes: Int = 0, @DrawableRes errorRes: Int = 0) {
    val textRequestBuilder = Glide.with(svgaImageView).a()
        .load(url)
        .listener(requestListener)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(true)
    // 设置占位图
    if (placeholderRes != 0) {
        textRequestBuilder.placeholder(placeholderRes)
    }
    // 设置错误图
    if (errorRes != 0) {
        textRequestBuilder.error(errorRes)
    }
    textRequestBuilder.into(svgaImageView)

}

/*
 *  加载有缓存的SVGA
 */
fun ResourceLoaderUtils.loadSvgaInCache(svgaImageView: SVGAImageView, url: String, @DrawableRes placeholderRes: Int = 0, @DrawableRes errorRes: Int = 0) {
    svgaImageView.run {
        // Both flags are turned off so the view does not clear its animation when it is detached
        // or stopped. Unlike loadSvga and loadSvgaForCallBack, this one leaves the memory cache
        // on.
        setClearsAfterDetached(false)
        setClearsAfterStop(false)
        val svgaRequestBuilder = Glide.with(svgaImageView).a()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        // 设置占位图
        if (placeholderRes != 0) {
            svgaRequestBuilder.placeholder(placeholderRes)
        }
        // 设置错误图
        if (errorRes != 0) {
            svgaRequestBuilder.error(errorRes)
        }
        svgaRequestBuilder.into(svgaImageView)

    }
}
suspend fun ResourceLoaderUtils.loadSvgaNoCacheBySuspend(url: String): SVGAVideoEntity? {
    return withContext(Dispatchers.IO) {
        // The application context ties the request to no view or activity lifecycle, and the !!
        // throws if the app was never set.
        val globalApplicationContext = KSAAppBasicConfig.app!!
        val globalGlide = Glide.with(globalApplicationContext)
        val glideRequest = globalGlide.svgaEntity(url)
        val options =
            glideRequest
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .submit().awaitOrNull()
        options
    }
}

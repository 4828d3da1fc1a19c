/*
 * Entry points for showing SVGA animations in an SVGAImageView through ResourceLoaderUtils. A
 * remote URL is loaded with a Glide request listener that reports the parsed video entity, an
 * asset file is loaded with a given loop count, and clear stops playback. Each call returns
 * silently on null or empty input.
 */
package com.dorlavo.star.svga

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.mivenix.lib.core.toAssetUrl
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dallenix.ext.loadSvga
import com.dallenix.ext.loadSvgaWithListener

object SVGAShowUtils {
    val TAG: String = this::class.java.simpleName

    /**
     * 加载网络SVGA
     */
    fun loadSVGA(
        context: Context?,
        url: String?,
        view: SVGAImageView?,
        listener: OnSVGALoadCompleteListener?
    ) {
        // This early return also skips the listener, so a caller waiting on onLoadComplete gets no
        // call for a null context, a null view or an empty url.
        if (context == null || view == null || url.isNullOrEmpty()) return
        view.loops = -1 // 循环播放
        HxhlLog.i(TAG, "loadSVGA context:$context url:$url")
        //开始加载
        val requestListener = object : RequestListener<SVGADrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<SVGADrawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Failure is reported as a null video entity. Returning true keeps Glide from
                // running the target's own failure handling.
                listener?.onLoadComplete(null)
                return true
            }

            override fun onResourceReady(
                resource: SVGADrawable,
                model: Any,
                target: Target<SVGADrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onLoadComplete(resource.videoItem)
                // False lets Glide go on to set the drawable on the view target, so the animation
                // appears after the listener has been called.
                return false
            }
        }
        ResourceLoaderUtils.loadSvgaWithListener(view, url, requestListener)
    }


    /**
     * 加载Assets里面的SVGA
     */
    fun loadLocalAsset(context: Context?, fileName: String?, view: SVGAImageView?, loops: Int) {
        // The separate null check gives fileName a non-null type for toAssetUrl, and
        // TextUtils.isEmpty then rejects an empty name.
        if (context == null || fileName == null || view == null || TextUtils.isEmpty(fileName)) {
            return
        }
        HxhlLog.i(TAG, "localAssetFile context:$context fileName：$fileName")
        view.loops = loops
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        ResourceLoaderUtils.loadSvga(view, fileName.toAssetUrl())
    }

    /**
     * Stops what the view plays and drops its frames; a null view does nothing.
     */
    fun clear(view: SVGAImageView?) {
        view ?: return
        view.stopAnimation(true)
        view.clear()
    }

    /**
     * Receives the parsed entity from loadSVGA, or null when the load fails.
     */
    interface OnSVGALoadCompleteListener {
        fun onLoadComplete(videoItem: SVGAVideoEntity?)
    }
}

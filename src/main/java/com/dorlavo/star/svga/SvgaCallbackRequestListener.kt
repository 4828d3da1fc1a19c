/*
 * Adapts a Glide load of an SVGADrawable to a single yes/no callback: false on failure and true
 * when the resource is ready.
 */
package com.dorlavo.star.svga

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADrawable

class SvgaCallbackRequestListener(val callback: ((Boolean) -> Unit)?) :
    RequestListener<SVGADrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<SVGADrawable?>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.invoke(false)
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        return true
    }

    override fun onResourceReady(
        resource: SVGADrawable,
        model: Any,
        target: Target<SVGADrawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback?.invoke(true)
        // Returning true here also keeps Glide from setting the drawable on the target, so only
        // the callback learns of success.
        return true
    }

}

/*
 * A Glide request listener for SVGADrawable loads that marks every outcome as handled.
 */
package com.dorlavo.star.svga

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADrawable

class HeaderWearLoadListener : RequestListener<SVGADrawable> {
    override fun onResourceReady(
        resource: SVGADrawable,
        model: Any,
        target: Target<SVGADrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true tells Glide the result is consumed, so Glide does not set the drawable on
        // the target itself.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<SVGADrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true here likewise stops Glide from running the target's own failure handling.
        return true
    }

}

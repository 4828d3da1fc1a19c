// Stand-in for SVGAPlayer's Glide plugin (com.opensource.svgaplayer.glide.target.SVGAVideoEntityBlockTarget): hands the loaded movie to a block.
package com.opensource.svgaplayer.glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAVideoEntityBlockTarget(
    view: SVGAImageView,
    private val block: (SVGAVideoEntity) -> Unit,
) : CustomViewTarget<SVGAImageView, SVGAVideoEntity>(view) {
    override fun onResourceReady(resource: SVGAVideoEntity, transition: Transition<in SVGAVideoEntity>?) {
        block(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}

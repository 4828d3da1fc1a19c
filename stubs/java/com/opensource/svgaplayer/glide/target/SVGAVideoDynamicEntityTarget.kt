// Stand-in for SVGAPlayer's Glide plugin (com.opensource.svgaplayer.glide.target.SVGAVideoDynamicEntityTarget): shows the loaded movie, with its replacements, and starts it.
package com.opensource.svgaplayer.glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAVideoDynamicEntityTarget(
    view: SVGAImageView,
    private val dynamicEntity: SVGADynamicEntity?,
) : CustomViewTarget<SVGAImageView, SVGAVideoEntity>(view) {
    override fun onResourceReady(resource: SVGAVideoEntity, transition: Transition<in SVGAVideoEntity>?) {
        view.setImageDrawable(SVGADrawable(resource, dynamicEntity ?: SVGADynamicEntity()))
        view.startAnimation()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.stopAnimation(true)
    }
}

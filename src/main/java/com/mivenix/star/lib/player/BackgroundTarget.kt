/*
 * Glide target that loads a NinePatchDrawable and sets it as a view's background. It shows the
 * placeholder while loading and only logs failures.
 */
package com.mivenix.star.lib.player

import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.rentelix.lib.xlog.XLog

class BackgroundTarget(
    view: View,
    private val autoMirror: Boolean = false
) : CustomViewTarget<View, NinePatchDrawable>(view) {
    /**
     * Clearing does nothing, so the last background stays on the view.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        XLog.tag("TAG").d("onLoadFailed: $errorDrawable", false)
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        super.onResourceLoading(placeholder)
        placeholder?.apply {
            view.background = this
        }

    }

    override fun onResourceReady(
        resource: NinePatchDrawable,
        transition: Transition<in NinePatchDrawable>?
    ) {
        view.apply {
            // Auto-mirroring is set before the drawable is attached, so under right-to-left layout
            // it flips only when autoMirror is true.
            resource.isAutoMirrored = autoMirror
            background = resource
        }
    }
}

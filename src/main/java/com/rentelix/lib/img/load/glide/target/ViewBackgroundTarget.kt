/*
 * Glide target for any Drawable that works like TextViewBackgroundTarget. Results and error
 * drawables become the View's background, and clearing sets the background to null instead of
 * showing the placeholder.
 */
package com.rentelix.lib.img.load.glide.target

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ViewBackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        (view as View).background = errorDrawable
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        (view as View).background = null
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        (view as View).background = resource
    }
}

/*
 * Glide target that shows a loaded NinePatchDrawable as the background of any View, not as image
 * content. A ready resource or the error drawable becomes the background, and clearing sets it to
 * null, so the placeholder is never shown.
 */
package com.rentelix.lib.img.load.glide.ninepatch

import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class TextViewBackgroundTarget(view: View) : CustomViewTarget<View, NinePatchDrawable>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        (view as View).background = errorDrawable
    }

    /**
     * Dropping the background on clear stops the view from drawing a bitmap Glide may now recycle.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        (view as View).background = null
    }

    override fun onResourceReady(
        resource: NinePatchDrawable,
        transition: Transition<in NinePatchDrawable>?
    ) {
        (view as View).background = resource
    }
}

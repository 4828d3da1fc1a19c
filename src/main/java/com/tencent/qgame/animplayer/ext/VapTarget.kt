/*
 * Glide target that starts AnimView playback once the downloaded file is ready. Failed loads and
 * cleared resources do nothing, so the view keeps its current state.
 */
package com.tencent.qgame.animplayer.ext

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.io.File

class VapTarget(view: AnimView) : CustomViewTarget<AnimView, File>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        view.startPlay(resource)
    }
}

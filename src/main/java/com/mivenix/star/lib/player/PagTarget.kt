/*
 * Glide view target that receives a downloaded file, loads it as a PAG composition into a
 * PAGImageView, starts playback and then hides an optional placeholder image.
 */
package com.mivenix.star.lib.player

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGImageView

class PagTarget(pagImageView: PAGImageView, private val placeholderView: ImageView?) :
    ViewTarget<PAGImageView, File>(pagImageView, false) {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        this@PagTarget.view.setComposition(
            PAGFile.Load(resource.path)
        )
        this@PagTarget.view.play()
        // INVISIBLE rather than GONE, so the placeholder keeps its layout space.
        placeholderView?.visibility = View.INVISIBLE
    }

}

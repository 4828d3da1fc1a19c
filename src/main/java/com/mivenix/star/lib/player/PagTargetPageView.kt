/*
 * Does the same as PagTarget but for a PAGView: the downloaded file is loaded as a composition and
 * played, and then the optional placeholder is hidden.
 */
package com.mivenix.star.lib.player

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGView

class PagTargetPageView(pagView: PAGView, private val placeholderView: ImageView?) :
    ViewTarget<PAGView, File>(pagView, false) {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        this@PagTargetPageView.view.setComposition(
            PAGFile.Load(resource.path)
        )
        this@PagTargetPageView.view.play()
        // The placeholder is hidden only after play() is called; with no placeholder, nothing else
        // changes.
        placeholderView?.visibility = View.INVISIBLE
    }
}

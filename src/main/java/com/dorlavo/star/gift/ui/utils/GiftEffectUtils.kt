/*
 * Plays a one-shot SVGA gift effect on an SVGAImageView. The file is loaded in a coroutine, then
 * the view is configured and shown. The caller's PlayAnimCallback gets onFinished when playback
 * ends, or onFailure when loading or setup fails.
 */
package com.dorlavo.star.gift.ui.utils

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.lannolio.lite.utils.loadSvgaNoCacheBySuspend
import com.dorlavo.star.gift.ui.interfaces.PlayAnimCallback
import kotlinx.coroutines.launch

object GiftEffectUtils {

    /**
     * Loads the SVGA effect in the view's lifecycle scope and plays it once.
     * Reports a failure when the view has no lifecycle owner or the effect cannot be loaded.
     */
    fun loadGiftEffectView(
        svgaImageView: SVGAImageView?,
        fileUrl: String?,
        fullScreen: Boolean,
        playAnimCallback: PlayAnimCallback?,
    ) {
        // A null view or a null or empty URL returns at once, with no callback at all, unlike the
        // failure paths below.
        if (svgaImageView == null || fileUrl.isNullOrEmpty()) return
        try {
            // launch only runs when the view sits in a view tree with a lifecycle owner; otherwise
            // the elvis branch reports failure. The coroutine is cancelled with that lifecycle.
            svgaImageView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val videoItem = ResourceLoaderUtils.loadSvgaNoCacheBySuspend(fileUrl)
                if (videoItem == null) {
                    playAnimCallback?.onFailure()
                } else {
                    // Full-screen effects fill the view and may be cropped; other effects fit
                    // whole inside it.
                    if (fullScreen) {
                        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        svgaImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    // Clears the last frame once playback completes, so the effect does not stay
                    // on screen.
                    svgaImageView.setPlayCompletedClear(true)
                    svgaImageView.setVideoItem(videoItem)
                    svgaImageView.visibility = View.VISIBLE
                    // A single loop means onFinished fires after one play-through.
                    svgaImageView.loops = 1
                    svgaImageView.callback = object : SVGACallback {
                        override fun onFinished() {
                            playAnimCallback?.onFinished()
                        }

                        override fun onPause() {}
                        override fun onRepeat() {}
                    }
                    svgaImageView.startAnimation()
                }
            } ?: playAnimCallback?.onFailure()
        } catch (e: Exception) {
            playAnimCallback?.onFailure()
            e.printStackTrace()
        }
    }
}

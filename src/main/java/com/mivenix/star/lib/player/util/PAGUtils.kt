/*
 * Loads a PAG animation from the app assets on the IO dispatcher, then sets it on a PAGView on the
 * main thread with the progress rewound and the repeat count given. A listener is attached and
 * also stored in the view's tag. When the animation ends, the listener removes itself, hides the
 * view, frees the cache and clears the tag, so each run tidies up after itself.
 */
package com.mivenix.star.lib.player.util

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.viewGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGView

object PAGUtils {
    fun playPag(vPag: PAGView, path: String, repeatCount: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val file = withContext(Dispatchers.IO) {
                PAGFile.Load(vPag.context.resources.assets, path)
            } ?: return@launch
            vPag.composition = file
            vPag.progress = 0.toDouble()
            vPag.setRepeatCount(repeatCount)
            // PAGScaleMode.Zoom
            vPag.setScaleMode(3)
            val listener = object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView) {
                }

                override fun onAnimationEnd(pagView: PAGView) {
                    vPag.removeListener(this)
                    vPag.viewGone()
                    vPag.freeCache()
                    // Clearing the tag drops the listener reference stored below, after the
                    // listener has already unregistered itself.
                    vPag.tag = null
                }

                override fun onAnimationCancel(pagView: PAGView) {
                }

                override fun onAnimationRepeat(pagView: PAGView) {
                }

                override fun onAnimationUpdate(pagView: PAGView) {
                }
            }
            vPag.addListener(listener)
            vPag.tag = listener
            // If the view tree has no lifecycle owner, play is never called, but the composition
            // and listener stay set.
            vPag.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                vPag.play()
            }
        }
    }
}

/*
 * Hosts one renderer inside a FrameLayout, chosen from the media path's extension or from a forced
 * render type. setMedia and play store the path, extras, loop count and scale type in fields. They
 * build the renderer at once only when the view is attached or the path is a PAG file; otherwise
 * onAttachedToWindow builds it later from those fields. Replaying the same non-PAG path reuses the
 * current renderer, while any other path releases it and creates a new one. reset releases the
 * renderer and clears the stored state.
 */
package com.mivenix.star.lib.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lannolio.lite.lib.player.R
import com.mivenix.lib.core.isPagFile
import com.mivenix.lib.core.isSvgaFile
import com.mivenix.star.lib.player.bean.AnimKeyBean
import view.ImageRenderer

class MediaAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var mediaPath: String? = null
    var extras: List<Any>? = null

    var renderer: Renderer? = null
    var renderType: Int = 0
    var loopCount: Int = -1
    @MediaScaleType.Code
    var scaleType: Int = 6
    var startFrame: Int = 0
    var listener: Renderer.Listener? = null

    companion object {
        fun reset(view: MediaAnimView) {
            view.setTag(R.id.id_media_view, null)
            view.removeAllViews()
            view.renderer?.release()
            view.renderer = null
            view.mediaPath = null
        }

        fun setMedia(
            view: MediaAnimView,
            media: String,
            loopCount: Int = 0,
            extras: List<Any>? = null,
            scaleType: Int = 6,
            startFrame: Int = -1,
        ) {
            // The tag holds the last path passed in, so a repeat call with the same path does
            // nothing until reset clears the tag.
            if (view.getTag(R.id.id_media_view) == media) return
            view.setTag(R.id.id_media_view, media)
            if (media.isPagFile().not()
                && media == view.mediaPath
            ) {
                // Reusing the renderer here ignores the new extras, loop count, scale type and
                // start frame.
                view.renderer?.apply { play(media);return }
            }
            view.removeAllViews()
            view.renderer?.release()
            view.renderer = null

            view.mediaPath = media
            view.extras = extras
            view.loopCount = loopCount
            view.scaleType = scaleType
            view.startFrame = startFrame

            if (view.isAttachedToWindow || view.mediaPath?.isPagFile() == true) {
                // With renderType 0 no branch is forced, so the file name alone picks the
                // renderer.
                view.loadRenderer(0)
            }
        }

        fun playMedia(view: MediaAnimView, media: String, loopCount: Int = 0) {
            view.play(loopCount, media, null)
        }
    }

    /** The member forms the views' owners call. */
    fun reset() = reset(this)

    fun setMedia(media: String, loopCount: Int = 0, extras: List<Any>? = null, scaleType: Int = 6, startFrame: Int = -1) =
        setMedia(this, media, loopCount, extras, scaleType, startFrame)

    private fun loadRenderer(renderType: Int) {
        val media = mediaPath ?: return
        if (media.isPagFile().not() && renderer != null) {
            renderer?.play(media)
            return
        }
        // Without a lifecycle owner nothing is built, and any existing renderer and child views
        // are left in place.
        val owner = findViewTreeLifecycleOwner() ?: return
        removeAllViews()
        renderer?.release()
        renderer = null
        // renderType forces a renderer: 1 PAG, 2 SVGA, 4 VAP, 3 video; otherwise the file name decides
        this.renderer = when {
            media.isPagFile() || renderType == 1 -> PAGRenderer(context, owner)
            media.isSvgaFile() || renderType == 2 -> SVGARenderer(context, owner)
            (media.isNotEmpty() && media.lowercase().endsWith(".vap")) || renderType == 4 -> VapRenderer(context, owner)
            (media.isNotEmpty() && media.lowercase().endsWith(".mp4")) || renderType == 3 -> VideoRenderer(context, owner)
            else -> ImageRenderer(context)
        }
        this.renderer?.attachView(this,listener)
        this.renderer?.setVolume(scaleType)
        // Only the AnimKeyBean elements of extras are passed on; all other elements are dropped.
        this.renderer?.load2(startFrame, media, extras?.filterIsInstance<AnimKeyBean>())
        this.renderer?.setLoopCount(loopCount)
    }

    fun play(loopCount: Int, media: String, extras: List<Any>?) {
        if (media.isPagFile().not()
            && media == mediaPath
        ) {
            renderer?.apply { play(media);return }
        }
        // reset also clears the tag, so a later setMedia with the last path is not skipped.
        reset(this)
        this.mediaPath = media
        this.extras = extras
        this.loopCount = loopCount
        // renderType stays 4 after this call, because neither setMedia nor reset changes it.
        this.renderType = 4
        if (!isAttachedToWindow && media.isPagFile().not()) return
        loadRenderer(4)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mediaPath.isNullOrEmpty()) {
            // Uses the stored renderType, which is 4 once play has run; setMedia's direct load
            // passes 0 instead.
            loadRenderer(renderType)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching only pauses. The renderer is released only by reset or when it is replaced.
        renderer?.apply { pause() }
    }
}

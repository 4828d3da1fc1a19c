/*
 * Plays one video on a TextureView that this view creates for itself, using its own MediaPlayer
 * rather than a shared one. Attaching to a window adds a transparent TextureView that fills the
 * view. When its surface becomes available and currentPlayVideoPath is set, a fresh player is
 * built, wired to the listener and prepared asynchronously. release frees the player and the
 * surface and clears the path and the listener; it runs on detach and when the surface is
 * destroyed. The released flag lets release run once per play cycle, and onSurfaceTextureAvailable
 * resets it when it builds a new player.
 */
package com.dorlavo.star.gift.ui.anim.normal

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

internal class TextureVideoViewNew: FrameLayout, TextureView.SurfaceTextureListener{

    private var textureView: TextureView? = null

    private var surface: Surface? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True from a release until the next player is built; it makes repeated release calls do
     * nothing.
     */
    private var released = false

    var onTextureVideoAnimListener: TextureVideoAnimListener? = null
    var currentPlayVideoPath: String? = null

    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context!!, attrs, defStyleAttr,defStyleRes)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Created only once, so a view that is reattached after a detach reuses the same
        // TextureView.
        if (textureView == null) {
            val textureView = TextureView(getContext())
            // Non-opaque, so transparent pixels in the video let the views behind it show through.
            textureView.isOpaque = false
            textureView.surfaceTextureListener = this
            this.textureView = textureView
            this.addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the path is null, so nothing plays until the path is set again and a
        // surface becomes available.
        release()
    }

    fun release(){
        // Repeat calls return here, for example onSurfaceTextureDestroyed followed by
        // onDetachedFromWindow, so the player and surface are never released twice.
        if (released) return
        released = true
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        surface?.release()
        surface = null
        currentPlayVideoPath = null
        onTextureVideoAnimListener = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // With no path the surface goes unused, and setting the path afterwards does not start
        // playback until a surface becomes available again.
        if (currentPlayVideoPath.isNullOrEmpty()) {
            return
        }

        // release clears the path and the listener, so both are saved here and restored after it;
        // without this the new player would have no source and no callbacks.
        val pendingPath = currentPlayVideoPath
        val pendingListener = onTextureVideoAnimListener
        release()
        // Reset so that a later release, from detach or from surface destruction, frees this new
        // player.
        released = false
        currentPlayVideoPath = pendingPath
        onTextureVideoAnimListener = pendingListener
        this.surface = Surface(surface)
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setSurface(this.surface)

        val videoPath = currentPlayVideoPath
        if (videoPath.isNullOrEmpty()) {
            onTextureVideoAnimListener?.onVideoError()
            return
        }

        try {
            mediaPlayer?.setDataSource(context, Uri.parse(videoPath))
            mediaPlayer?.setOnPreparedListener { mp -> mp.start() }
            // Returning false makes MediaPlayer also call the completion listener, so one error
            // yields onVideoError followed by onVideoComplete.
            mediaPlayer?.setOnErrorListener { mp, what, extra -> onTextureVideoAnimListener?.onVideoError(); false }
            mediaPlayer?.setOnCompletionListener { onTextureVideoAnimListener?.onVideoComplete() }
            mediaPlayer?.prepareAsync()
        } catch (e: Throwable) {
            e.printStackTrace()
            // As in TextureVideoView, setup failures are reported to the listener.
            onTextureVideoAnimListener?.onVideoError()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets TextureView release the SurfaceTexture; the Surface that wrapped it
        // was already released above.
        release()
        return true
    }


}

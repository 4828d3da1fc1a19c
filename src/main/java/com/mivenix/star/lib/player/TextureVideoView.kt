/*
 * Plays a video in a FrameLayout through a TextureView and a MediaPlayer, and reports size, start
 * and end to an optional listener. startPlay stores the path and adds a texture view if needed.
 * The player is then built in onSurfaceTextureAvailable. releasePlayer clears the listener, so the
 * listener must be set again before each new play.
 */
package com.mivenix.star.lib.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

class TextureVideoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context!!, attrs, defStyleAttr, defStyleRes),
    TextureView.SurfaceTextureListener {

    internal var textureView: TextureView? = null
    var mediaPlayer: MediaPlayer? = null
        private set
    var onTextureVideoAnimListener: TextureVideoAnimListener? = null
    var currentPlayVideoPath: String? = null
    /**
     * Surface that wraps the current texture; it is released and replaced whenever a new texture
     * surface arrives.
     */
    private var playerSurface: Surface? = null

    fun releasePlayer() {
        onTextureVideoAnimListener = null
        mediaPlayer?.apply {
            // stop and reset run only while the player is playing, but release runs in every case.
            if (isPlaying){
                stop()
                setVolume(0F, 0F)
                reset()
            }
            release()
        }
        mediaPlayer = null
        playerSurface?.release()
        playerSurface = null
        currentPlayVideoPath = null
        // This detaches the TextureView, so the parent check in startPlay fails and the next call
        // builds a fresh one.
        removeAllViewsInLayout()
    }

    /**
     * Plays the file at path on a texture added to this view, as soon as its surface is ready.
     */
    fun startPlay(path: String) {
        currentPlayVideoPath = path
        val view = textureView?.takeIf { it.parent == this } ?: TextureView(context).also {
            it.isOpaque = false
            it.surfaceTextureListener = this
            textureView = it
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // If the texture already has a surface, no availability callback will come, so the player
        // is built directly with the current size.
        view.surfaceTexture?.let { onSurfaceTextureAvailable(it, view.width, view.height) }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(surfaceTexture)
        // 停止现有播放
        if(mediaPlayer != null){
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        playerSurface?.release()
        playerSurface = surface
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setSurface(surface)
        // With no path, the new player keeps its surface but gets no data source.
        if (currentPlayVideoPath.isNullOrEmpty()) return
        try {
            mediaPlayer?.setDataSource(context, Uri.parse(currentPlayVideoPath))
            mediaPlayer?.setOnPreparedListener { player ->
                onTextureVideoAnimListener?.onVideoSizeChanged(player.videoWidth, player.videoHeight)
                player.start()
                onTextureVideoAnimListener?.onVideoStart()
            }
            mediaPlayer?.setOnErrorListener { _, _, _ ->
                onTextureVideoAnimListener?.onVideoComplete()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            mediaPlayer?.setOnCompletionListener {
                onTextureVideoAnimListener?.onVideoComplete()
            }
            mediaPlayer?.prepareAsync()
        }catch (e: Throwable){
            e.printStackTrace()
            onTextureVideoAnimListener?.onVideoComplete()
        }
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        onTextureVideoAnimListener?.onVideoComplete()
        releasePlayer()
        return true
    }
}

/*
 * Plays a video file onto a SurfaceTexture through the single MediaPlayer held in
 * TextureMediaPlayer. currentPlayVideoPath must be set before the surface becomes available,
 * because onSurfaceTextureAvailable runs prepareVideo. prepareVideo frees any earlier player,
 * builds a new one on the texture and starts it once asynchronous preparation finishes. When the
 * texture is destroyed, reset clears the listener, the path and the player. The player lives in a
 * shared object, so preparing or releasing in one instance replaces or frees a player that another
 * instance started.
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
import com.lannolio.lite.commom.utils.HxhlLog

internal class TextureVideoView: FrameLayout, TextureView.SurfaceTextureListener{

    internal lateinit var textureView: TextureView

    /**
     * Wraps the current SurfaceTexture; owned by this view and released in releasePlayer.
     */
    private var surface: Surface? = null
    var onTextureVideoAnimListener: TextureVideoAnimListener? = null
    /**
     * Read only when prepareVideo runs, so changing it later has no effect on a player that is
     * already preparing.
     */
    var currentPlayVideoPath: String? = null

    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context!!, attrs, defStyleAttr,defStyleRes)

    fun prepareVideo(texture: SurfaceTexture){
        // Frees whatever player is in TextureMediaPlayer before replacing it, even one that
        // another view created.
        releasePlayer()
        surface = Surface(texture)
        val player = MediaPlayer()
        player.setSurface(surface)
        // Published before the path check, so an empty path leaves an idle player that has the
        // surface set but no listeners attached.
        TextureMediaPlayer.player = player

        val videoPath = currentPlayVideoPath
        if (videoPath.isNullOrEmpty()) {
            return
        }

        try {
            TextureMediaPlayer.player?.setDataSource(context, Uri.parse(videoPath))
            // Playback starts only when prepareAsync finishes, never synchronously inside this
            // method.
            TextureMediaPlayer.player?.setOnPreparedListener { mp ->  mp.start() }
            // Returning false makes MediaPlayer go on to call the completion listener, so one
            // error reports onVideoError and then onVideoComplete.
            TextureMediaPlayer.player?.setOnErrorListener { mp, what, extra -> if(onTextureVideoAnimListener != null){ onTextureVideoAnimListener?.onVideoError() }; false }
            TextureMediaPlayer.player?.setOnCompletionListener {  if(onTextureVideoAnimListener != null){ onTextureVideoAnimListener?.onVideoComplete() } }
            TextureMediaPlayer.player?.prepareAsync()
        } catch (e: Throwable) {
            // Failures here are printed and reported to the listener, as the error callback does.
            e.printStackTrace()
            onTextureVideoAnimListener?.onVideoError()
            onTextureVideoAnimListener?.onVideoComplete()
        }
    }

    fun reset(){
        // The path is cleared as well, so a later surface hits the empty-path return in
        // prepareVideo instead of replaying the video.
        onTextureVideoAnimListener = null
        releasePlayer()
        currentPlayVideoPath = null
    }

    fun releasePlayer() {
        TextureMediaPlayer.player?.let {
            try {
                // Callbacks are unset before release, and any exception is only logged, so the
                // shared field is still cleared below.
                it.setOnPreparedListener(null)
                it.setOnErrorListener(null)
                it.setOnCompletionListener(null)
                it.release()
            } catch (e: Exception) {
                HxhlLog.e("TextureVideoView", "释放普通视频播放器失败", e)
            }
        }
        TextureMediaPlayer.player = null

        // Wrapped in its own try, so a failure while freeing the player does not stop the surface
        // from being released.
        try {
            surface?.release()
        } catch (e: Exception) {
            HxhlLog.e("TextureVideoView", "释放普通视频Surface失败", e)
        }
        surface = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        prepareVideo(surface)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        reset()
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }




}

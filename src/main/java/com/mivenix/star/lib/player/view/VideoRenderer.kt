/*
 * Plays a video inside a MediaAnimView through an ExoPlayer, with an image view stacked on top
 * that shows a cover while buffering, after completion and on error. attachView must run first so
 * both views exist. load2, or play, then takes a player from the shared pool or creates one, and
 * builds the media source in a coroutine on the owner's lifecycle scope before preparing it.
 * Player callbacks toggle the image view and forward start, complete and failure to the
 * Renderer.Listener. release runs when the lifecycle is destroyed and returns the player to the
 * pool while the pool holds fewer than three, otherwise it releases the player.
 */
package com.mivenix.star.lib.player.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.lannolio.lite.commom.utils.ResourceDownloader
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.lib.player.R
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.isHttpOrHttpsUrl
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.star.lib.player.bean.AnimKeyBean
import kotlinx.coroutines.launch

/**
 * 视频渲染器
 */
class VideoRenderer(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : Renderer {

    /**
     * Both are found or created by attachView and stay null until then; calls on them are skipped
     * while null.
     */
    private var playerView: PlayerView? = null
    private var imageView: AppCompatImageView? = null

    /**
     * Owned by this renderer between load2 and release; it may come from ExoPlayerPoolManager.pool
     * and goes back there.
     */
    private var player: ExoPlayer? = null
    /**
     * Only buildMediaSource sets this; load2 clears it before each build, so a failed build leaves
     * it null.
     */
    private var mediaSource: ExtractorMediaSource? = null

    private var listener: Renderer.Listener? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> {
                    Log.d(TAG, "播放器空闲")
                }
                Player.STATE_BUFFERING -> {
                    Log.d(TAG, "缓冲中")
                    imageView?.visibility = View.VISIBLE
                }
                Player.STATE_READY -> {
                    Log.d(TAG, "准备完毕，可播放")
                    // READY is also reached while paused, so onStart fires only when playWhenReady
                    // is true, and again on every such return to READY after buffering.
                    if (player?.playWhenReady == true) {
                        imageView?.visibility = View.GONE
                        listener?.onStart()
                    }
                }
                Player.STATE_ENDED -> {
                    Log.d(TAG, "播放完成")
                    imageView?.visibility = View.VISIBLE
                    listener?.onComplete()
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException?) {
            super.onPlayerError(error)
            Log.d(TAG, "播放失败", error)
            imageView?.visibility = View.VISIBLE
            listener?.onFailed()
        }
    }

    /**
     * Volume is ignored by this renderer.
     */
    override fun setVolume(volume: Int) {
    }

    override fun load2(
        backgroundColor: Int,
        media: String,
        mediaTag: List<AnimKeyBean>?
    ) {
        // Color.TRANSPARENT is 0, so passing it leaves the image view's current background
        // unchanged.
        if (backgroundColor != Color.TRANSPARENT) {
            imageView?.setBackgroundColor(backgroundColor)
        }
        // For http/https media the same URL is also passed to the image loader, which shows a
        // cover while the video downloads.
        if (isHttpOrHttpsUrl(media)) {
            // 加载图片
            imageView?.run {
                visibility = View.VISIBLE
                ResourceLoaderUtils.loadWebpOtherCompressImage(
                    this@VideoRenderer.context,
                    this,
                    media,
                    null
                )
            }
        }

        val lifecycle = lifecycleOwner.lifecycle
        val dispatcher = lifecycleOwner.lifecycleScope

        // 创建播放器
        val pool = ExoPlayerPoolManager.pool
        // Reuse order is the current player, then the first pooled one, then a new instance; for
        // example, a pool holding two players drops to one.
        val player = this.player ?: if (pool.isNotEmpty()) {
            pool.removeFirst()
        } else {
            ExoPlayerFactory.newSimpleInstance(context)
        }
        // Resets anything a pooled or previously used player was doing before the new source is
        // prepared.
        player.stop()
        player.playWhenReady = false
        player.removeListener(playerListener)
        player.addListener(playerListener)
        this.player = player
        playerView?.player = player

        // Runs on the owner's lifecycleScope, so it is cancelled when the owner is destroyed;
        // buildMediaSource may suspend for a download.
        dispatcher.launch {
            // 创建媒体源
            mediaSource = null
            buildMediaSource(media)

            // 准备播放
            val playVideoTime = 0L
            // If the download failed, mediaSource was not set by this call and stays null.
            val source = mediaSource ?: run {
                listener?.onFailed()
                return@launch
            }
            // The player is read again because release may have cleared it during the suspension,
            // in which case prepare and play are skipped.
            this@VideoRenderer.player?.prepare(source)
            if (playVideoTime > 0) {
                this@VideoRenderer.player?.seekTo(playVideoTime)
            }
            this@VideoRenderer.player?.playWhenReady = true
        }

        // Runs on every load2; LifecycleRegistry ignores an observer that is already added.
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * With no player, this does a full load2 with a transparent background; otherwise it only
     * rebinds the view if it points elsewhere.
     */
    override fun play(media: String) {
        if (player == null) {
            load2(Color.TRANSPARENT, media, null)
        } else if (playerView?.player != player) {
            playerView?.player = player
        }
        // Right after load2 this runs before prepare, and the coroutine sets the flag again once
        // the source is ready.
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop() {
        player?.stop()
    }

    override fun setLoopCount(loopCount: Int) {
        // A count of 0 or less loops forever; any positive count plays once. This affects only the
        // current player, so it does nothing before load2.
        if (loopCount <= 0) {
            player?.repeatMode = Player.REPEAT_MODE_ONE
        } else {
            player?.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * Views are looked up by id first, so attaching twice adds no duplicates; the listener is
     * stored only on the branch that creates the PlayerView.
     */
    override fun attachView(view: MediaAnimView, listener: Renderer.Listener?) {
        // 添加视频容器
        playerView = view.findViewById(R.id.id_media_view_exo)
        if (playerView == null) {
            this.listener = listener
            // 初始化播放器视图
            playerView = PlayerView(context).apply {
                id = R.id.id_media_view_exo
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Inside apply, player is the PlayerView's property; on attach it is
                        // rebound to the renderer's current player.
                        if (player != this@VideoRenderer.player) {
                            player = this@VideoRenderer.player
                        }
                        this@VideoRenderer.player?.playWhenReady =
                            this@VideoRenderer.player?.playWhenReady ?: false
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Detaching unbinds only the view; the renderer keeps its player until
                        // release.
                        player = null
                    }
                })
            }
            view.addView(playerView)
        }
        // 初始化图片视图
        imageView = view.findViewById(R.id.id_media_view_img)
        if (imageView == null) {
            imageView = AppCompatImageView(context).apply {
                id = R.id.id_media_view_img
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            view.addView(imageView)
        }
    }

    override fun release() {
        // The view is unbound before the player goes to the pool, where another renderer may take
        // it.
        playerView?.player = null
        player?.let {
            it.removeListener(playerListener)
            val pool = ExoPlayerPoolManager.pool
            // A pool with 2 players gets this one (3 total); a pool with 3 gets none, and this
            // player is released.
            if (pool.size < 3) {
                it.stop()
                pool.addLast(it)
            } else {
                it.release()
            }
        }
        // Clearing the fields makes the next load2 fetch a player again.
        player = null
        playerView = null
    }

    /**
     * The branch is chosen by the media string's form: web URL, asset path, or local file path or
     * file URI.
     */
    private suspend fun buildMediaSource(media: String) {
        val uri = Uri.parse(media)
        if (isHttpOrHttpsUrl(media)) {
            // 从网络获取
            val file = ResourceDownloader.getInstance().download(media, false, lifecycleOwner = playerView?.findViewTreeLifecycleOwner())
            if (file != null) {
                val targetUri = Uri.fromFile(file)
                // KSAAppBasicConfig.app must be set, or the !! throws.
                val ua = Util.getUserAgent(context, KSAAppBasicConfig.app!!.packageName)
                val dataSourceFactory = DefaultDataSourceFactory(context, ua)
                mediaSource = ExtractorMediaSource
                    .Factory(dataSourceFactory)
                    .setExtractorsFactory(DefaultExtractorsFactory())
                    .createMediaSource(targetUri)
            } else {
                HSLog.logError(TAG, "Build media source failed, file is null.")
            }
        } else if (media.startsWith("asset:///") || media.startsWith("file:///android_asset/")) {
            val targetUri = Uri.parse(media.replace("file:///android_asset/", "asset:///"))
            val dataSourceFactory = AssetDataSourceFactory(this)
            mediaSource = ExtractorMediaSource
                .Factory(dataSourceFactory)
                .setExtractorsFactory(DefaultExtractorsFactory())
                .createMediaSource(targetUri)
        } else {
            var targetUri: Uri
            if (media.startsWith("file://")) {
                targetUri = uri
            } else {
                // 本地存储
                targetUri = Uri.parse("file://$media")
            }
            val ua = Util.getUserAgent(context, KSAAppBasicConfig.app!!.packageName)
            val dataSourceFactory = DefaultDataSourceFactory(context, ua)
            mediaSource = ExtractorMediaSource
                .Factory(dataSourceFactory)
                .setExtractorsFactory(DefaultExtractorsFactory())
                .createMediaSource(targetUri)
        }
    }

    companion object {
        private const val TAG = "VideoRenderer"
    }

}

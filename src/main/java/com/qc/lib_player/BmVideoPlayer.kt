/*
 * Hosts several animation views in one FrameLayout and plays a VideoBean through the one its
 * mediaType selects. SVGA loads straight from the URL, while VAP and alpha-channel videos first
 * fetch a local file in a lifecycle-scoped coroutine. play stores the caller's callback and click
 * listener, then shows only the chosen view, and each engine's listener reports start, completion
 * and errors to that shared callback. A failed VAP start with a known local path falls back to the
 * texture video view. currentBean tracks the item in progress and is cleared on each error path,
 * and release hides every view and drops the callback, listener and pending download.
 */
package com.qc.lib_player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.android.alpha_player.AnimViewListener
import com.android.alpha_player.controller.PlayerController
import com.android.alpha_player.model.AlphaVideoViewType
import com.android.alpha_player.model.Configuration
import com.android.alpha_player.model.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.isExistsFile
import com.lannolio.lite.lib.player.databinding.LayoutBmVideoPlayerBinding
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.lib.res.version.KSAResourceConstants
import com.mivenix.star.lib.player.bean.VideoResourceConfig
import com.mivenix.star.lib.player.alpha.ExoPlayerImpl
import com.mivenix.star.lib.player.callback.VideoPlayCallback
import com.mivenix.star.lib.player.callback.VideoPlayerClickListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.qc.lib_player.bean.VideoBean
import com.qc.lib_player.util.VideoPlayerUtils
import com.dallenix.ext.loadSvgaWithListener
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so the layout's click binding can forward taps to the caller's
 * click listener; the JvmOverloads constructors let it be created from code or inflated from XML.
 */
class BmVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Shared by every engine listener here and by BmTextureVideoListener; set by play and nulled
     * by release, so events arriving after release are dropped.
     */
    internal var callback: VideoPlayCallback? = null
    private var clickListener: VideoPlayerClickListener? = null
    /**
     * Inflated once in init; holds the SVGA, VAP, alpha and texture players that every method
     * switches between.
     */
    internal val binding: LayoutBmVideoPlayerBinding

    /**
     * Item currently being played; its localPath is filled in after the download and read by the
     * VAP failure fallback.
     */
    private var currentBean: VideoBean? = null

    /**
     * Pending download-and-play coroutine; cancelled before a new one starts and on release, so
     * only the newest request reaches a player.
     */
    private var downloadJob: Job? = null

    init {
        KSAResourceConstants.getRootDir()
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        binding = LayoutBmVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.onClick = this
        binding.vapVideo.setScaleType(ScaleType.CENTER_CROP)
        binding.vapVideo.setAnimListener(object : IAnimListener {
            // Only errorType 10005 with a non-empty localPath takes the fallback branch; every
            // other failure clears currentBean and reports onError. The fallback branch itself
            // never calls onError unless the file is missing.
            override fun onFailed(errorType: Int, errorMsg: String?) {
                // 已有本地文件时，改用TextureVideoView播放
                if (errorType == 10005 &&
                    currentBean?.localPath?.isNotEmpty() == true) {
                    val localPath = currentBean?.localPath!!
                    val player = binding.textureVideoView.mediaPlayer
                    // Fallback starts only when the texture player has no MediaPlayer yet or is
                    // not already playing, so a repeated failure does not restart a running video.
                    if (player == null || !player.isPlaying) {
                        // 验证文件是否存在
                        val file = File(localPath)
                        if (!file.path.isExistsFile()) {
                            val msg = "Video file not exists, path: $localPath"
                            currentBean = null
                            callback?.onError(msg)
                            HSLog.logError(TAG, msg)
                        } else {
                            // 改用TextureVideoView播放
                            post {
                                binding.textureVideoView.onTextureVideoAnimListener = BmTextureVideoListener(this@BmVideoPlayer)
                                binding.textureVideoView.startPlay(localPath)
                            }
                        }
                    }
                    val msg = "AnimView play custom video failed, errorType:$errorType, errorMsg:$errorMsg, use texture video try play."
                    HSLog.logError(TAG, msg)
                } else {
                    val msg = "AnimView play custom video failed, errorType:$errorType, errorMsg:$errorMsg"
                    currentBean = null
                    callback?.onError(msg)
                    HSLog.logError(TAG, msg)
                }
            }

            override fun onVideoComplete() {
                callback?.onComplete()
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
                callback?.onStart()
            }
        })

        // SVGA初始化
        with(binding.svgaVideo) {
            // Plays once and clears the drawing after it stops.
            clearsAfterStop = true
            loops = 1
            // Start is forwarded from the a override and completion from onFinished; the other two
            // overrides do nothing.
            callback = object : SVGACallback {
                override fun a() {
                    this@BmVideoPlayer.callback?.onStart()
                }

                override fun onPause() {
                }

                override fun onFinished() {
                    this@BmVideoPlayer.callback?.onComplete()
                }

                override fun onStart() {
                }
            }
        }
        // Builds the alpha player at construction; mediaType 3 rebuilds it before each play.
        initAlphaVideoPlayer()
    }

    private fun setAnimViewListener(playCallback: VideoPlayCallback?) {
        this.callback = playCallback;
    }

    private fun setClickListener(listener: VideoPlayerClickListener?) {
        this.clickListener = listener;
    }

    /**
     * Creates a fresh PlayerController on each call; the previous controller is detached from its
     * container and released first, so repeated calls leave only one attached. The Configuration
     * takes the view-tree lifecycle owner, which is null when none is found up the view tree.
     */
    fun initAlphaVideoPlayer() {
        binding.alphaVideo.apply {
            setBackgroundColor(Color.TRANSPARENT)
            val listener = object : AnimViewListener {
                override fun onStart() {
                    callback?.onStart()
                }

                override fun onComplete() {
                    callback?.onComplete()
                }

                override fun onDestroy() {
                }

                // The alpha player gives no detail, so a fixed message is reported and currentBean
                // cleared.
                override fun onError() {
                    val msg = "Alpha video error."
                    currentBean = null
                    callback?.onError(msg)
                    HSLog.logError(TAG, msg)
                }
            }
            val configuration = Configuration(context, this@BmVideoPlayer.findViewTreeLifecycleOwner())
            configuration.videoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
            // GL surface view rendering, with ExoPlayerImpl as the media player behind the
            // controller.
            val playerController = PlayerController(
                configuration.context, configuration.lifecycleOwner,
                configuration.videoViewType, ExoPlayerImpl(context)
            )
            controller?.detachView(mVideoContainer)
            controller?.release()
            controller = playerController
            // The same listener is set on both the view and the new controller.
            animViewListener = listener
            playerController.animViewListener = listener
            // playerAction and monitor come from the alpha view itself.
            playerController.setPlayerAction(playerAction)
            playerController.setMonitor(monitor)
        }
    }

    /**
     * Listeners are stored before validation, so a rejected bean still reports onError to the new
     * callback; release then nulls it. Valid input gets onPrepare followed by the branch for
     * mediaType 1, 2 or 3; any other type shows nothing and reports nothing further.
     */
    fun play(bean: VideoBean, callback: VideoPlayCallback, clickCallback: VideoPlayerClickListener) {
        setAnimViewListener(callback)
        setClickListener(clickCallback)
        if (bean.mediaType == -1) {
            val msg = "Invalid media type: ${bean.mediaType}"
            this.callback?.onError(msg)
            release()
            HSLog.logError(TAG, msg)
            return
        }
        if (bean.url.isNullOrEmpty()) {
            val msg = "Play custom video failed, url is empty."
            this.callback?.onError(msg)
            release()
            HSLog.logError(TAG, msg)
            return
        }
        // Fires before the engine is chosen, so it also fires for types no branch handles.
        this.callback?.onPrepare()
        when (bean.mediaType) {
            1 -> {
                if (bean.url.isNullOrEmpty()) {
                    currentBean = null
                    this.callback?.onError("SVGA url is empty.")
                    HSLog.logError(TAG, "SVGA url is empty.")
                    return
                } else {
                    binding.alphaVideo.visibility = View.GONE
                    binding.vapVideo.visibility = View.GONE
                    binding.svgaVideo.visibility = View.VISIBLE
                    currentBean = bean
                    try {
                        // Failure clears currentBean and reports an error, returning true so Glide
                        // treats it as handled; success returns false so Glide still delivers the
                        // drawable to its target. Start and finish then arrive through the SVGA
                        // callback set in init.
                        bean.url?.let { url ->
                            ResourceLoaderUtils.loadSvgaWithListener(binding.svgaVideo, url,
                                requestListener = object : RequestListener<SVGADrawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<SVGADrawable?>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        currentBean = null
                                        this@BmVideoPlayer.callback?.onError("Play SVGA error.")
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: SVGADrawable,
                                        model: Any,
                                        target: Target<SVGADrawable?>,
                                        dataSource: com.bumptech.glide.load.DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        val drawable = resource as SVGADrawable
                                        return false
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while starting the load are reported the same way.
                        e.printStackTrace()
                        currentBean = null
                        this.callback?.onError("Play SVGA error: ${e.message}")
                    }
                }
            }

            // VAP: the view is shown now, but playback starts only after the file is fetched;
            // url!! holds because play already returned on an empty url.
            2 -> {
                binding.alphaVideo.visibility = View.GONE
                binding.vapVideo.visibility = View.VISIBLE
                binding.svgaVideo.visibility = View.GONE
                currentBean = bean
                onDownloadSuccessStartPlay(bean.mediaType, bean.url!!)
            }

            3 -> {
                // Recreated first so a controller nulled by an earlier release is replaced.
                initAlphaVideoPlayer()
                binding.svgaVideo.visibility = View.GONE
                binding.vapVideo.visibility = View.GONE
                binding.alphaVideo.visibility = View.VISIBLE
                currentBean = bean
                onDownloadSuccessStartPlay(bean.mediaType, bean.url!!)
            }
        }
    }

    /**
     * The fetch via ResourceLoaderUtils.getFile runs inside a Main-dispatched coroutine on the
     * owner's lifecycleScope, so it is cancelled when that lifecycle is destroyed. The absolute
     * path is saved into currentBean, then type 2 starts the VAP view once and type 3 starts the
     * alpha controller with aspect-fill scaling.
     */
    fun onDownloadSuccessStartPlay(mediaType: Int, url: String) {
        try {
            val owner = findViewTreeLifecycleOwner()
            // With no lifecycle owner found, the method returns without any callback, so the
            // caller sees onPrepare with no later start or error.
            if (owner == null) {
                return
            }
            // Cancelling the previous job keeps an earlier, slower download from starting its file
            // after this one.
            downloadJob?.cancel()
            downloadJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                val resourceFile = ResourceLoaderUtils.getFile(url)
                // A null file means the fetch failed; the reported message has no detail after the
                // colon.
                if (resourceFile == null) {
                    currentBean = null
                    callback?.onError("Download custom video failed: ")
                    HSLog.logError(TAG, "Download custom video failed: ")
                    return@launch
                } else {
                    val resourcePath = resourceFile.absolutePath
                    // Stored so the VAP failure listener can retry the same file with the texture
                    // player.
                    currentBean?.localPath = resourcePath
                    when (mediaType) {
                        2 -> {
                            // VAP自定义动画
                            val file = File(resourcePath)
                            if (!file.path.isExistsFile()) {
                                val msg = "Video file not exists, path: $resourcePath"
                                currentBean = null
                                callback?.onError(msg)
                                HSLog.logError(TAG, msg)
                                return@launch
                            } else {
                                // setLoop(1) makes the VAP view play the file once.
                                binding.vapVideo.setLoop(1)
                                binding.vapVideo.startPlay(file)
                            }
                        }

                        3 -> {
                            // 带透明度视频自定义动画
                            val alphaVideoPlayer = binding.alphaVideo
                            if (!TextUtils.isEmpty(resourcePath)) {
                                val dataSource = DataSource()
                                dataSource.path = resourcePath
                                // 视频全屏显示模式：可以铺满整个容器
                                dataSource.mScaleType = com.android.alpha_player.model.ScaleType.ScaleAspectFill
                                val videoContainer: ViewGroup = alphaVideoPlayer.mVideoContainer
                                // This check only logs; start is still attempted afterwards.
                                if (TextUtils.isEmpty(dataSource.path) || dataSource.mScaleType == null) {
                                    Log.e("AlphaVideoPlayer", "startDataSource: dataSource is invalid.")
                                }
                                alphaVideoPlayer.mVideoContainer.visibility = View.VISIBLE
                                // When controller is null nothing starts and no error is reported.
                                alphaVideoPlayer.controller?.start(dataSource, videoContainer)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached only by exceptions thrown while finding the owner or launching the job;
            // exceptions inside the coroutine body go to its scope, not here.
            currentBean = null
            callback?.onError("Playing custom video failed:")
            HSLog.logError(TAG, "Playing custom video failed:" + e.message)
        }
    }

    /**
     * Splits config into image and text substitutions keyed by tag, loads the images, installs
     * fetch hooks that answer by resource tag, then starts the normal download-and-play path.
     */
    private suspend fun playVAPVideo(config: MutableList<VideoResourceConfig>, bean: VideoBean) {
        val textMap = mutableMapOf<String, String>()
        val pictureMap = mutableMapOf<String, String>()
        for (item in config) {
            // Entries with a null or empty key or value are skipped; a repeated key keeps its last
            // value. Example: (logo, type 3, a.png) and (title, type null, hello) give pictureMap
            // {logo=a.png} and textMap {title=hello}.
            if (!item.key.isNullOrEmpty() && !item.value.isNullOrEmpty()) {
                if (item.type != null && item.type == 3) {
                    pictureMap[item.key!!] = item.value!!
                } else {
                    textMap[item.key!!] = item.value!!
                }
            }
        }
        // Loaded before the hooks are installed, so fetchImage only looks results up.
        val pictures = VideoPlayerUtils.loadPictures(binding.vapVideo, pictureMap)

        binding.vapVideo.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                // An empty map and an unknown tag both answer null.
                if (pictures.isEmpty()) {
                    result.invoke(null)
                } else if (!pictures.containsKey(resource.tag)) {
                    result.invoke(null)
                } else {
                    result.invoke(pictures[resource.tag])
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                // Same lookup rule as fetchImage: no entry for the tag answers null.
                if (textMap.isEmpty()) {
                    result.invoke(null)
                } else if (!textMap.containsKey(resource.tag)) {
                    result.invoke(null)
                } else {
                    result.invoke(textMap[resource.tag])
                }
            }

            override fun releaseResource(resources: List<Resource>) {
                // 释放资源的时候会回调
                // resources 中包含了，需要释放的资源数据
            }
        })
        onDownloadSuccessStartPlay(bean.mediaType, bean.url!!)
    }

    /**
     * 释放资源
     */
    fun release() {
        // 动画播放器
        binding.vapVideo.apply {
            // Each engine is hidden and its resources freed; play makes the needed view visible
            // again.
            visibility = View.GONE
            releaseView()
        }
        // 释放SVGA资源
        binding.svgaVideo.apply {
            visibility = View.GONE
            c()
        }
        // 带透明通道视频播放器
        binding.alphaVideo.apply {
            visibility = View.GONE
            // Detached before release, then nulled, so mediaType 3 must rebuild it through
            // initAlphaVideoPlayer.
            controller?.detachView(mVideoContainer)
            controller?.release()
            controller = null
        }
        // Stops a pending download from starting a player after release.
        downloadJob?.cancel()
        downloadJob = null
        binding.textureVideoView.apply {
            visibility = View.GONE
            releasePlayer()
        }
        // Listeners and currentBean are cleared so no later event reaches the previous caller;
        // play sets them again.
        clickListener = null
        callback = null
        currentBean = null
    }

    override fun onClick(v: View?) {
        // A null view is ignored; any non-null click from the layout reaches the same listener.
        if (v != null) {
            clickListener?.onClick()
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching always releases, so a reattached view stays blank until play is called again.
        release()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shared with BmTextureVideoListener so both log under the same tag.
         */
        internal const val TAG = "BmVideoPlayer"
    }

}

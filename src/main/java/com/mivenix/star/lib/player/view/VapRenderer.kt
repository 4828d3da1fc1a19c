/*
 * Plays VAP animations inside a MediaAnimView. The media comes from a local path or is downloaded
 * through Glide's disk cache, and images and text can be substituted into tagged slots before
 * playback. Call attachView first: it finds or creates the AnimView and forwards the view's
 * playback callbacks to the Renderer.Listener. load2 then resolves the file in a lifecycle-scoped
 * coroutine, installs a resource fetcher backed by preloaded bitmaps, and posts startPlay to the
 * view. mediaFile and animView are shared by play and the control methods, and release clears
 * both.
 */
package com.mivenix.star.lib.player.view

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.utils.CompressModuleImgEnum
import com.lannolio.lite.commom.utils.CompressOssPathUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.lib.player.PlayerResourceIds
import com.mivenix.lib.core.await
import com.mivenix.lib.core.isHttpOrHttpsUrl
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class VapRenderer(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
) : Renderer {

    /**
     * Job of the latest load2, cancelled when the next load2 starts so an older load cannot start
     * playback after a newer request.
     */
    private var loadJob: Job? = null

    /**
     * Last resolved media file, which play restarts and release clears.
     */
    internal var mediaFile: File? = null

    internal var animView: AnimView? = null

    private var listener: Renderer.Listener? = null

    /**
     * Returns without preloading or installing a fetcher when no AnimView is attached, so load2
     * still plays the file without substitutions.
     */
    private suspend fun resReplace(list: List<AnimKeyBean>) {
        if (animView == null) return
        // Only beans typed "image" are preloaded, keyed by their value, which is the image URL.
        val pictures = list.filter { it.type == "image" }.mapNotNull { it.value }
        // A var so releaseResource can swap in an empty map; image requests after that return
        // null.
        var bitmapMap = preloadBitmaps(pictures)
        animView!!.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                if (bitmapMap.isEmpty()) return result(null)
                // The player's slot tag is matched to a bean key, and that bean's value is the URL
                // used to look up the preloaded bitmap.
                val key = list.firstOrNull { resource.tag == it.key }?.value
                if (key.isNullOrEmpty()) return result(null)
                // A URL whose download produced no bitmap has no entry here, so that slot receives
                // null.
                result(bitmapMap[key])
            }

            // Text slots receive the matching bean's value as-is, whatever its type.
            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                val item = list.firstOrNull { resource.tag == it.key }
                if (item == null) {
                    result.invoke(null)
                    return
                }

                result.invoke(item.value)
            }

            override fun releaseResource(resources: List<Resource>) {
                // 释放所有已加载的位图资源
                bitmapMap.values.forEach { bitmap ->
                    if (bitmap != null && !bitmap.isRecycled) {
                        // Recycling frees pixel memory right away, so the map is emptied next to
                        // stop any recycled bitmap being handed out again.
                        bitmap.recycle()
                    }
                }
                bitmapMap = emptyMap()
            }
        })
    }

    /**
     * 异步加载图片资源的位图缓存
     */
    private suspend fun preloadBitmaps(pictures: List<String>): Map<String, Bitmap> {
        if (pictures.isEmpty()) return emptyMap()

        // Every URL loads concurrently on the IO dispatcher. The compressed small-size path is
        // what gets fetched, but the original URL is kept as the key so it matches the bean
        // values.
        return supervisorScope {
            pictures.map { imageUrl ->
                async(Dispatchers.IO) {
                    val loadUrl =
                        CompressOssPathUtils.getCompressOssPath(
                            imageUrl,
                            CompressModuleImgEnum.otherSmallSizeImg
                        )
                    imageUrl to ResourceLoaderUtils.loadBitmapNoCacheBySuspend(loadUrl)
                }
            }.awaitAll()
                .mapNotNull { (key, bitmap) ->
                    bitmap?.let { key to it }
                }
                .toMap()
        }
    }

    override fun load2(renderType: Int, media: String, keys: List<AnimKeyBean>?) {
        loadJob?.cancel()

        // Anything that is not an http(s) URL is treated as a local path. If that file is missing,
        // nothing plays and no listener callback fires.
        if (!isHttpOrHttpsUrl(media)) {
            mediaFile = File(media)
            if (mediaFile?.exists() == true) {
                // Main.immediate keeps fetcher installation on the main thread, while
                // preloadBitmaps switches to IO for the downloads.
                loadJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    try {
                        if (!keys.isNullOrEmpty()) {
                            resReplace(keys)
                        }
                        // mediaFile is read again when the posted block runs, so a release in
                        // between leaves nothing to play.
                        animView?.post { mediaFile?.let { animView?.startPlay(it) } }
                    } catch (e: Exception) {
                        HSLog.logErrorWithException(TAG, "Load pag failed", e)
                    }
                }
            }
            return
        }

        // DiskCacheStrategy.DATA caches the downloaded bytes, so a repeat load of the same URL can
        // reuse the cached file.
        loadJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file = try {
                    Glide.with(context).asFile()
                        .load(media)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .submit()
                        .await()
                } catch (e: Exception) {
                    HSLog.logErrorWithException(TAG, "Download pag failed", e)
                    null
                } ?: return@launch

                withContext(Dispatchers.Main.immediate) {
                    mediaFile = file
                    // The fetched file is re-checked on disk before it is used.
                    if (mediaFile?.exists() != true) return@withContext
                    if (!keys.isNullOrEmpty()) {
                        // 在IO线程中预加载图片
                        resReplace(keys)
                    }
                    animView?.post {
                        animView?.startPlay(file)
                    }
                }
            } catch (e: Exception) {
                HSLog.logErrorWithException(TAG, "Load pag failed", e)
            }
        }
    }

    override fun setVolume(volume: Int) {
        animView?.setScaleType(ScaleType.CENTER_CROP)
    }

    override fun play(media: String) {
        // The argument is ignored; this restarts the last file resolved by load2.
        if (mediaFile?.exists() != true) return
        animView?.post { mediaFile?.let { animView?.startPlay(it) } }
    }

    override fun attachView(view: MediaAnimView, listener: Renderer.Listener?) {
        var vapView: AnimView? =
            view.findViewById(PlayerResourceIds.id.id_media_view_vap)
        this.animView = vapView
        if (vapView == null) {
            this.listener = listener
            vapView = AnimView(context).apply {
                this.id = PlayerResourceIds.id.id_media_view_vap
                this.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                val listener = object : IAnimListener {
                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        this@VapRenderer.listener?.onFailed()
                    }

                    override fun onVideoComplete() {
                        this@VapRenderer.listener?.onComplete()
                    }

                    override fun onVideoDestroy() {
                    }

                    // totalFrames falls back to 0 when config is null. Frame 1 reports onPrepared,
                    // and when the frame index equals the total, a screenshot is passed to
                    // onFirstFrame.
                    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                        val total = config?.totalFrames ?: 0
                        if (frameIndex == 1) {
                            animView?.screenshot()
                            this@VapRenderer.listener?.onPrepared()
                        }
                        if (total == frameIndex) {
                            val bitmap = animView?.screenshot()
                            this@VapRenderer.listener?.onFirstFrame(bitmap)
                        }
                    }

                    override fun onVideoStart() {
                        this@VapRenderer.listener?.onStart()
                    }
                }
                setAnimListener(listener)
            }
            this.animView = vapView
            view.addView(vapView)
        }
    }

    override fun pause() {
        // Pause and stop both call stopPlay.
        animView?.stopPlay()
    }

    override fun release() {
        // The listener is removed first so that stopping and releasing the view no longer call
        // back into this renderer.
        animView?.setAnimListener(null)
        animView?.stopPlay()
        animView?.releaseView()
        animView = null
        mediaFile = null
    }

    override fun setLoopCount(count: Int) {
        // Zero or negative counts mean loop indefinitely, mapped to Int.MAX_VALUE; a count of 3 is
        // passed through unchanged.
        if (count <= 0) {
            animView?.setLoop(Int.MAX_VALUE)
            return
        }

        animView?.setLoop(count)
    }

    override fun stop() {
        animView?.stopPlay()
    }

    private companion object {
        const val TAG = "VapRenderer"
    }
}

/*
 * Plays SVGA animations for a MediaAnimView through the Renderer interface. attachView creates one
 * full-size SVGAImageView and routes its start and finish callbacks to the listener. load2 cancels
 * any pending load, parses the media on the IO dispatcher and optionally builds dynamic images and
 * text from the keys. It then swaps the drawable on the main thread, but only if that media is
 * still the current one. currentMedia and job are the shared state that lets a newer load2 or
 * release discard older work, and a load finished before attachView has no view to show in.
 */
package com.mivenix.star.lib.player.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.rentelix.lib.xlog.XLog
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dallenix.ext.loadSvgaNoCacheBySuspend
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SVGARenderer(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : Renderer {

    /**
     * Created lazily by attachView and nulled by release, so every call here tolerates its
     * absence.
     */
    private var svgaImageView: SVGAImageView? = null
    private var job: Job? = null
    private var currentMedia: String? = null
    private var listener: Renderer.Listener? = null

    override fun load2(type: Int, media: String, keys: List<AnimKeyBean>?) {
        job?.cancel()
        // Recorded before launching so the main-thread check after parsing can tell whether a
        // later load2 or release superseded this request.
        currentMedia = media
        svgaImageView?.apply {
            stopAnimation()
            // Unloading here keeps the previous animation's last frame from lingering while the
            // new media loads.
            setImageDrawable(null) // 停止后卸载图形
        }
        job = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val videoItem: SVGAVideoEntity? = loadSvgaNoCacheBySuspend(media)
                if (videoItem == null) {
                    HSLog.logError(TAG, "Load Svga no cache by suspend videoItem == null")
                    // Runs on the IO dispatcher, so the listener receives this failure off the
                    // main thread.
                    listener?.onFailed()
                    return@launch
                }

                val drawable = if (keys.isNullOrEmpty()) {
                    SVGADrawable(videoItem)
                } else {
                    val svgaDynamicEntity = SVGADynamicEntity()
                    keys?.forEach { animKeyBean ->
                        val value = animKeyBean.value
                        // Only the "image" and "text" types are handled; any other type adds
                        // nothing to the dynamic entity.
                        if (animKeyBean.type == "image") {
                            val transformerName = value ?: ""
                            // A key gets a replacement only when the loader returns a bitmap;
                            // otherwise that layer keeps what the SVGA file holds.
                            ResourceLoaderUtils.loadBitmapNoCacheBySuspend(transformerName)
                                ?.let { bitmap ->
                                    val imageKey = animKeyBean.key ?: ""
                                    svgaDynamicEntity.setDynamicImage(bitmap, imageKey)
                                }
                        } else if (animKeyBean.type == "text") {
                            val textPaint = TextPaint()
                            textPaint.isFakeBoldText =
                                animKeyBean.extra?.get("isBold") as? Boolean ?: false
                            textPaint.color = animKeyBean.extra?.get("textColor") as? Int
                                ?: Color.parseColor("#FFFFFF")
                            val textAlign = animKeyBean.extra?.get("textAlign") as? Paint.Align
                                ?: Paint.Align.LEFT
                            textPaint.textAlign = textAlign
                            val textSize = animKeyBean.extra?.get("textSize") as? Float ?: 12f
                            val text = animKeyBean.value ?: ""
                            // With no maxWidth, Float.MAX_VALUE means the text is never shrunk.
                            val maxWidth = animKeyBean.extra?.get("maxWidth") as? Float ?: Float.MAX_VALUE
                            var startSize = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                textSize,
                                context.resources.displayMetrics
                            )

                            // 设定最小字号
                            val minSize = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10F,
                                context.resources.displayMetrics
                            )

                            textPaint.textSize = startSize

                            // 判断当前字号的宽度是否已经满足要求，不满足时逐步缩小字号
                            if (!(textPaint.measureText(text) <= maxWidth)) {
                                // 计算自动填充字号的文本字号大小
                                while (startSize > minSize && textPaint.measureText(text) > maxWidth) {
                                    // Shrinks in 2 px steps and stops once the size is no longer
                                    // above minSize. At density 2, 12 dp gives 24 px against a 20
                                    // px minimum, so the sizes tried are 24, 22 and 20.
                                    startSize -= 2f
                                    textPaint.textSize = startSize
                                }
                            }

                            textPaint.textSize = startSize
                            val textKey = animKeyBean.key ?: ""
                            svgaDynamicEntity.setDynamicText(text, textPaint, textKey)
                        }
                    }
                    SVGADrawable(videoItem, svgaDynamicEntity)
                }

                withContext(Dispatchers.Main.immediate) {
                    // Example: load2(A) followed by load2(B) before A's parse ends; if A's
                    // coroutine still reaches this point, A is dropped instead of overwriting B.
                    if (currentMedia != media) {
                        XLog.tag(TAG)
                            .w("Media mismatched, ignore render. old: $media, new: $currentMedia", false)
                        return@withContext
                    }

                    svgaImageView?.apply {
                        setImageDrawable(drawable)
                        startAnimation()
                    }
                }
            } catch (e: Exception) {
                // Parse, bitmap and drawable errors all land here, as well as the cancellation
                // raised when job is cancelled.
                e.printStackTrace()
                // A load cancelled by the next load() or release() is not a failure.
                if (e !is CancellationException) listener?.onFailed()
            }
        }
    }

    override fun setVolume(volume: Int) {
    }


    override fun play(media: String) {
        svgaImageView?.startAnimation()
    }

    /**
     * Calling it again only replaces the listener and callback; the view is added to a parent only
     * once.
     */
    override fun attachView(view: MediaAnimView, listener: Renderer.Listener?) {
        this.listener = listener
        if (svgaImageView == null) {
            val imageView = SVGAImageView(context).apply {
                // -1 is MATCH_PARENT, so the animation fills the host view.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            svgaImageView = imageView
            view.addView(imageView)
        }
        svgaImageView?.callback = object : SVGACallback {
            override fun onStart() { listener?.onStart() }
            override fun onFinished() { listener?.onComplete() }
        }
    }

    override fun pause() {
        svgaImageView?.apply {
            // Passes false, unlike release, so the view is not cleared.
            stopAnimation(false)
            callback?.onPause()
        }
    }

    /**
     * Clearing currentMedia makes any load still in flight fail the media check and skip
     * rendering.
     */
    override fun release() {
        job?.cancel()
        currentMedia = null
        svgaImageView?.run {
            stopAnimation(true)
            clearAnimation()
            (parent as? ViewGroup)?.removeView(this)
        }
        svgaImageView = null
    }

    override fun setLoopCount(loopCount: Int) {
        // Any negative count is normalised to -1 before being handed to the view.
        if (loopCount < 0) {
            svgaImageView?.loops = -1
        } else {
            svgaImageView?.loops = loopCount
        }
    }

    override fun stop() {
        svgaImageView?.stopAnimation()
    }

    companion object {
        private const val TAG = "SVGARenderer"
    }
}

/*
 * Plays PAG animations inside a MediaAnimView through the Renderer interface. attachView must run
 * before the other calls: it finds or creates the PAGImageView and hooks up the listener that
 * passes start and end events to Renderer.Listener. load2 cancels any earlier load and starts a
 * coroutine on the IO dispatcher. That coroutine downloads the file through Glide, loads it, swaps
 * in images and text from the key list, then switches to the main thread to set the composition,
 * apply the stored repeat count and start playback. release cancels the load and drops the view
 * and the font.
 */
package com.mivenix.star.lib.player.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.lib.player.R
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.await
import com.mivenix.lib.core.utils.HSLog
import com.mivenix.star.lib.player.bean.AnimKeyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGImageView
import java.io.File

class PAGRenderer(private val context: Context, private val lifecycleOwner: LifecycleOwner) : Renderer {

    companion object {
        private const val TAG = "PAGRenderer"
    }

    /**
     * Only start and end reach the listener; cancel and update events are ignored.
     */
    private val pagListener = object : PAGImageView.PAGImageViewListener {
        override fun onAnimationStart(p0: PAGImageView?) {
            listener?.onStart()
        }

        override fun onAnimationEnd(p0: PAGImageView?) {
            listener?.onComplete()
        }

        override fun onAnimationCancel(p0: PAGImageView?) {

        }

        override fun onAnimationRepeat(p0: PAGImageView?) {
            // Restart from the requested position on each repeat
            if (positionMs > 0 && p0 != null) {
                // The stored value is written straight into currentFrame, so it is used as a frame
                // index here.
                p0.currentFrame = positionMs.toInt()
                p0.play()
            }
        }

        override fun onAnimationUpdate(p0: PAGImageView?) {
        }
    }

    private var pagView: PAGImageView? = null
    private var listener: Renderer.Listener? = null

    /**
     * Kept across keys: a text key without fontFamily reuses the font set by an earlier key, and a
     * key with an empty fontFamily resets it to null.
     */
    private var font: PAGFont? = null
    /**
     * Set only in load, and load2 always passes 0, so loads started by load2 never take the jump
     * in onAnimationRepeat.
     */
    private var positionMs = 0L
    /**
     * Stored so that the next load applies it as well; any negative loop count is kept as -1.
     */
    private var repeatCount = 0

    /**
     * Handles only the types "image" and "text" and skips any other type. A key whose key string
     * is not an integer is also skipped, for example "2" gives 2 and "a" gives null.
     */
    private suspend fun replacePAGData(pagFile: PAGFile, keys: List<AnimKeyBean>?) {
        if (keys.isNullOrEmpty()) {
            return
        }
        keys.forEach {
            when (it.type) {
                "image" -> {
                    // A null value is passed as an empty string, and the key is skipped when no
                    // bitmap comes back.
                    val bitmap = ResourceLoaderUtils.loadBitmapNoCacheBySuspend(it.value ?: "")
                    if (bitmap != null) {
                        val key = it.key?.toIntOrNull()
                        if (key != null) {
                            pagFile.replaceImage(key, PAGImage.FromBitmap(bitmap))
                        }
                    }
                }

                "text" -> {
                    val fontFamiliy = it.extra?.get("fontFamily")
                    if (fontFamiliy != null) {
                        val danmuFontFamily = (fontFamiliy as? String)
                        font = if (!danmuFontFamily.isNullOrEmpty()) {
                            // Registers the font from the app's assets by the given name.
                            PAGFont.RegisterFont(KSAAppBasicConfig.app!!.assets, danmuFontFamily)
                        } else {
                            null
                        }
                    }
                    val key = it.key?.toIntOrNull()
                    val text = it.extra?.get("text") as? String
                    // Each value is read with a safe cast, so a wrong type, such as a Long
                    // textSize or a Double stackWidth, becomes null and that property keeps the
                    // file's value.
                    val textSize = it.extra?.get("textSize") as? Int
                    val textColor = it.extra?.get("textColor") as? Int
                    val fontFamily = font?.fontFamily
                    val fontStyle = font?.fontStyle
                    val stackColor = it.extra?.get("stackColor") as? Int
                    val stackWidth = it.extra?.get("stackWidth") as? Float
                    val textAlign = it.extra?.get("textAlign") as? Int

                    if (key != null) {
                        val textData = pagFile.getTextData(key)
                        if (textData != null) {
                            // 不一定是字符串
                            textData?.text = text
                            // A zero or negative size, a zero colour and an empty font name all
                            // leave the text layer's own value in place.
                            if (textSize != null && textSize > 0) {
                                textData.fontSize = textSize.toFloat()
                            }
                            if (textColor != null && textColor != 0) {
                                textData.fillColor = textColor
                            }
                            if (!fontFamily.isNullOrEmpty()) {
                                textData.fontFamily = fontFamily
                            }
                            if (!fontStyle.isNullOrEmpty()) {
                                textData.fontStyle = fontStyle
                            }
                            // Setting either the stroke colour or the stroke width turns on
                            // applyStroke.
                            if (stackColor != null && stackColor != 0) {
                                textData.strokeColor = stackColor
                                textData.applyStroke = true
                            }
                            if (stackWidth != null && stackWidth > 0) {
                                textData.strokeWidth = stackWidth
                                textData.applyStroke = true
                            }
                            // Falls back to 1 when textAlign is missing.
                            textData.justification = textAlign ?: 1
                            pagFile.replaceText(key, textData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the running load so that load2 and release can cancel it.
     */
    private var loadJob: Job? = null

    private suspend fun load(media: String, defPositionMs: Long, keys: List<AnimKeyBean>?) {
        try {
            val file: File? = try {
                // DiskCacheStrategy.DATA keeps the downloaded bytes in Glide's disk cache. A
                // download error is logged and treated the same as having no file.
                Glide.with(context).asFile().load(media).diskCacheStrategy(DiskCacheStrategy.DATA).submit().await()
            } catch (e: Exception) {
                HSLog.logErrorWithException(TAG, "Download pag failed", e)
                null
            }
            if (file != null) {
                positionMs = defPositionMs
                val pagFile = PAGFile.Load(file.path)
                replacePAGData(pagFile, keys)
                // View calls run on the main thread, while the download and parsing stay on IO.
                withContext(Dispatchers.Main.immediate) {
                    // If release has run or no view was attached, pagView is null and these safe
                    // calls do nothing.
                    pagView?.setComposition(pagFile)
                    // Each load applies the loop count set most recently.
                    pagView?.repeatCount = repeatCount
                    pagView?.play()
                }
            }
        } catch (e: Exception) {
            HSLog.logErrorWithException(TAG, "Load pag failed", e)
        }
    }

    /**
     * The renderer argument is ignored. Cancelling the previous job stops an older load before it
     * starts a new one.
     */
    override fun load2(renderer: Int, media: String, keys: List<AnimKeyBean>?) {
        loadJob?.cancel()
        // lifecycleScope also cancels the job when the owner is destroyed.
        loadJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            load(media, 0, keys)
        }
    }

    override fun setVolume(value: Int) {

    }

    /**
     * The media argument is ignored; this resumes whatever composition is already set.
     */
    override fun play(media: String) {
        pagView?.play()
    }

    /**
     * Reuses a view that already has this id. Only a newly created view gets pagListener added.
     */
    override fun attachView(playView: MediaAnimView, listener: Renderer.Listener?) {
        this.listener = listener
        pagView = playView.findViewById(R.id.id_media_view_pag)
        if (pagView == null) {
            pagView = PAGImageView(context).apply {
                id = R.id.id_media_view_pag
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addListener(pagListener)
            }
            playView.addView(pagView)
        }
    }

    override fun pause() {
        pagView?.pause()
    }

    /**
     * After this, pagView is null, so play, pause and stop do nothing until attachView runs again.
     */
    override fun release() {
        loadJob?.cancel()
        pagView?.pause()
        pagView?.removeListener(pagListener)
        pagView = null
        font = null
    }

    override fun setLoopCount(loopCount: Int) {
        // For example, -5 becomes -1 and 3 stays 3. The value applies to the current view now and
        // to the next load.
        repeatCount = if (loopCount < 0) -1 else loopCount
        if (loopCount < 0) {
            pagView?.repeatCount = -1
        } else {
            pagView?.repeatCount = loopCount
        }
    }

    /**
     * Does the same as pause: it neither resets the frame nor clears the composition.
     */
    override fun stop() {
        pagView?.pause()
    }
}

/*
 * Shows a head-wear decoration as a static image, an SVGA animation or a PAG animation by
 * switching between the two child views of the inflated layout, svHeadWear and pagImageView. PAG
 * URLs are fetched as files through Glide on the IO dispatcher and then played on pagImageView.
 * SVGA URLs are decoded by ResourceLoaderUtils and drawn on svHeadWear. Both loads run in the
 * lifecycleScope of the view tree's owner, so nothing loads while no owner is found. The PAG load
 * state (URL and Job) lives in pagImageView tags, and the SVGA Job lives in a field, so
 * stopHeadWear and the load methods can cancel earlier work before starting new work.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.lib.player.R
import com.lannolio.lite.utils.loadSvgaNoCacheBySuspend
import com.mivenix.lib.core.awaitOrNull
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import obrinex.databinding.ViewBaseHeadWearBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImageView

class BaseHeadWearView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated in init and attached to this view, so it is ready before any public method runs.
     */
    lateinit var mBinding: ViewBaseHeadWearBinding

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Cancelled by loadSvga and stopHeadWear so that an older SVGA decode never draws over a newer
     * request.
     */
    var currencySvgaJob: Job? = null

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mBinding = ViewBaseHeadWearBinding.inflate(LayoutInflater.from(context), this, true)
        // Turning off clipping lets the children draw outside their own bounds.
        clipChildren = false
        clipToPadding = false
        // A negative repeat count makes PAG loop indefinitely.
        mBinding.pagImageView.setRepeatCount(-1)
    }

    fun clearCallBack() {
    }

    /**
     * Always takes the PAG path, whatever the other arguments say, and goes through loadPag's
     * duplicate-URL check.
     */
    fun showSVHeadWear(
        rotationRange: Long?, resUrl: String?, loop: Int, id: Long? = null,
        extra: String? = null, source: String? = null, name: String? = null
    ) {
        mBinding.svHeadWear.isVisible = false
        mBinding.pagImageView.isVisible = true
        loadPag(resUrl ?: "", id, extra, name, source)
    }

    /**
     * 一次性加载SVGA动画
     * @param cpVggUrl 动画资源路径
     * @param loopCount 循环次数
     */
    private fun loadSvga(cpVggUrl: String?, loopCount: Int) {
        mBinding.svHeadWear.c()
        currencySvgaJob?.cancel()
        if(cpVggUrl==null) return

        // Without a lifecycle owner nothing launches and the job becomes null; with one, the load
        // is cancelled when that owner is destroyed.
        currencySvgaJob = this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // A null result from the loader ends the coroutine and leaves svHeadWear cleared.
            val entity = ResourceLoaderUtils.loadSvgaNoCacheBySuspend(cpVggUrl!!) ?: return@launch
            val drawable = SVGADrawable(entity)
            mBinding.svHeadWear.apply {
                setImageDrawable(drawable)
                this.loops = loopCount
                scaleType = ImageView.ScaleType.CENTER_CROP
                startAnimation()
            }
        }
    }

    /**
     * 显示头饰
     * @param resId 播放的资源
     */
    fun showHeadWear(@RawRes @DrawableRes resId: Int) {
        // Stopping first cancels pending PAG and SVGA jobs, so a late load cannot replace this
        // image.
        stopHeadWear()
        viewVisible(mBinding.svHeadWear)
        mBinding.svHeadWear.setImageResource(resId)
    }

    /**
     * 显示头饰
     * @param networkUrl 播放的资源
     * @param width 宽度
     * @param height 高度
     */
    fun showHeadWear(networkUrl: String?, width: Int? = null, height: Int? = null) {
        stopHeadWear()
        viewVisible(mBinding.svHeadWear)
        ResourceLoaderUtils.loadIconCompressImage(context, mBinding.svHeadWear, networkUrl, null, true, width, height)
    }

    /**
     * 停止头饰动画
     */
    fun stopHeadWear() {
        // Clearing the tag and callback keeps stale listeners from firing for the next content.
        // Both views become INVISIBLE, so they keep their layout space.
        mBinding.svHeadWear.stopAnimation(false)
        mBinding.svHeadWear.tag = null
        mBinding.svHeadWear.callback = null
        mBinding.svHeadWear.viewInVisible()
        mBinding.pagImageView.viewInVisible()
        mBinding.pagImageView.pause()
        cancelPagRequest()
        currencySvgaJob?.cancel()
    }

    /**
     * The URL kept in the pagImageView tag is the key that loadPag uses to skip duplicate
     * requests.
     */
    private var currentLoadUrl: String?
        get() = mBinding.pagImageView.tag as? String
        set(value) {
            mBinding.pagImageView.tag = value
        }

    /**
     * Kept under a dedicated tag id so it does not clash with the URL in the default tag.
     */
    private var pagJob: Job?
        get() = mBinding.pagImageView.getTag(R.id.id_pag_tag) as? Job
        set(v) {
            mBinding.pagImageView.setTag(R.id.id_pag_tag, v)
        }

    fun cancelPagRequest() {
        pagJob?.cancel()
        // Clearing the URL lets a later loadPag with the same URL load it again.
        currentLoadUrl = null
    }

    fun cancelRequest() {
        cancelPagRequest()
    }

    fun pause() {
        // Only a visible view that is actually playing is paused.
        if (mBinding.pagImageView.isVisible && mBinding.pagImageView.isPlaying) {
            mBinding.pagImageView.pause()
        }
        if (mBinding.svHeadWear.isVisible && mBinding.svHeadWear.isAnimating) {
            mBinding.svHeadWear.stopAnimation(false)
            // Tells the SVGA listener about the pause by hand after stopping.
            mBinding.svHeadWear.callback?.onPause()
        }
    }

    fun start() {
        // The composition check skips play until a PAG load has finished.
        if (mBinding.pagImageView.isVisible && !mBinding.pagImageView.isPlaying && mBinding.pagImageView.composition != null) {
            mBinding.pagImageView.play()
        }

        if (mBinding.svHeadWear.isVisible && !mBinding.svHeadWear.isAnimating) {
            mBinding.svHeadWear.startAnimation()
        }
    }

    fun loadPag(url: String, id: Long?, extra: String?, name: String?, source: String?) {
        this.findViewTreeLifecycleOwner()?.let { owner ->
            if (currentLoadUrl == url) return
            pagJob?.cancel()

            currentLoadUrl = url
            pagJob = owner.lifecycleScope.launch {
                val path = withContext(Dispatchers.IO) {
                    try {
                        // Fetches the file with DATA disk caching and skips the memory cache. Any
                        // exception becomes a null path.
                        val future = Glide.with(this@BaseHeadWearView)
                            .asFile()
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true)
                            .submit()

                        val file = future.awaitOrNull()
                        file

                    } catch (e: Exception) {
                        null
                    }
                }

                if (path == null) {
                    // Resetting the URL lets a later call retry the same address.
                    currentLoadUrl = null
                    return@launch
                }
                val pagFile = PAGFile.Load(path.path)

                // Hides the SVGA view with GONE and forces this whole view visible, so a finished
                // load is shown even after an earlier hide.
                viewGone(mBinding.svHeadWear)
                visibility = View.VISIBLE
                mBinding.pagImageView.isVisible = true
                mBinding.pagImageView.setComposition(pagFile)
                mBinding.pagImageView.play()
            }
        }
    }


    fun loadStoreHeaderWear(
        view: ImageView, url: String?, extra: String?,
        id: Long? = null, name: String? = null, source: String? = null
    ) {
        // Always hides the passed view. The PAG branch also needs that view to have a lifecycle
        // owner; otherwise it returns with visibility unchanged.
        view.isVisible = false
        if (url != null && url.endsWith(".pag")) {
            view.findViewTreeLifecycleOwner() ?: return
            mBinding.svHeadWear.isVisible = false
            mBinding.pagImageView.isVisible = true
            loadPag(url, id, extra, name, source)
        } else {
            // The non-PAG branch only switches visibility and loads nothing.
            mBinding.svHeadWear.isVisible = true
            mBinding.pagImageView.isVisible = false
        }
    }

    fun loadHeaderWearByUrl(
        url: String?, repeatCount: Int, id: Long? = null, name: String? = null,
        extra: String? = null
    ) {
        // The suffix check is case-sensitive: "x.PAG" takes the SVGA branch.
        if (url != null && url.endsWith(".pag")) {
            mBinding.svHeadWear.isVisible = false
            mBinding.pagImageView.isVisible = true
            loadPag(url, id, null, name, extra)
        } else {
            mBinding.svHeadWear.isVisible = true
            mBinding.pagImageView.isVisible = false
            // Cancelling the pending PAG job stops it from later hiding svHeadWear over the SVGA
            // animation.
            cancelPagRequest()
            loadSvga(url, repeatCount)
        }
    }

    fun setSVGACallback(callback: SVGACallback?) {
        mBinding.svHeadWear.callback = callback
    }

    fun setPagCallback(callback:PAGImageView.PAGImageViewListener){
        // Each call adds another listener; none is removed here.
        mBinding.pagImageView.addListener(callback)
    }
}

/*
 * Pull-to-refresh header for SmartRefreshLayout that plays an SVGA animation, loaded from the
 * asset walive_loading.svga, in the inflated SVGAImageView. The layout reports each state through
 * onStateChanged, which records it in currentState and then starts or stops playback. startIfReady
 * reads that recorded state, so the record has to come first. The parsed video entity is cached in
 * svgaEntity the first time it can be taken from the image view's drawable. Until then, every
 * start attempt only triggers another asset load. Attaching to a window retries the start, and
 * detaching stops playback.
 */
package com.lannolio.lite

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class RoomSupportRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Stays null until startIfReady finds an SVGADrawable on the image view; after that, the
     * drawable lookup is skipped.
     */
    private var svgaEntity: SVGAVideoEntity? = null
    /**
     * Last state reported by the layout; startIfReady plays only while this is one of the pull,
     * release or refreshing states.
     */
    private var currentState = RefreshState.None
    
    lateinit var svgaImageView: SVGAImageView
    

    init {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * Converts dp to pixels using the screen density and truncates toward zero, e.g. 80dp at
     * density 2.625 gives 210.0 and so 210px.
     */
    private fun dp2px(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setMinimumHeight(dp2px(context, 80f))
        val view = inflate(context, R.layout.view_my_refresh, this)
        svgaImageView = view.findViewById(R.id.sv_image)
        // With both flags off, the drawable is kept after the view stops or detaches, so its
        // videoItem stays available to startIfReady.
        svgaImageView.clearsAfterDetached = false
        svgaImageView.clearsAfterStop = false
        loadSvgaByParser()
    }

    private fun loadSvgaByParser() {
        com.rentelix.lib.img.load.HxhLoadImgUtils.loadAssetsImgSvga(context,svgaImageView,"walive_loading.svga")
    }

    /**
     * Takes the entity from the cache or the current drawable. With neither, it only requests a
     * load and returns, so playback waits for a later call made while in a pull state.
     */
    private fun startIfReady() {
        val entity = svgaEntity
            ?: (svgaImageView.drawable as? SVGADrawable)?.videoItem?.also { svgaEntity = it }
        if (entity == null) {
            loadSvgaByParser()
            return
        }
        when (currentState) {
            RefreshState.PullDownToRefresh,
            RefreshState.ReleaseToRefresh,
            RefreshState.RefreshReleased,
            RefreshState.Refreshing -> {
                svgaImageView.startAnimation()
            }
            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (svgaEntity == null) {
            loadSvgaByParser()
        } else {
            startIfReady()
        }
    }

    override fun onDetachedFromWindow() {
        svgaImageView.stopAnimation(false)
        super.onDetachedFromWindow()
    }

    override fun getView(): View { return this }

    /**
     * Translate moves the header along with the content as it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle { return SpinnerStyle.Translate }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(
        layout: RefreshLayout,
        headerHeight: Int,
        maxDragHeight: Int
    ) {

    }

    /**
     * The returned value is the number of milliseconds the layout waits before closing the header.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // 下拉刷新结束时
        return 100  // 告诉SmartRefreshLayout延迟关闭
    }

    override fun isSupportHorizontalDrag(): Boolean { return false }
    override fun onInitialized(kernel: com.scwang.smart.refresh.layout.api.RefreshKernel, maxDragHeight: Int, extendedHeight: Int) {

    }
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) { }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        currentState = newState
        // 根据状态控制刷新动画
        when(newState) {
            RefreshState.PullDownToRefresh -> {
                // 触发了加载
                startIfReady()
            }
            RefreshState.PullDownCanceled,
            RefreshState.None -> {
                //取消下拉或复位时暂停动画
                svgaImageView.stopAnimation(false)
                // Calls the registered callback's onPause directly; the null-safe call skips this
                // when no callback is set.
                svgaImageView.callback?.onPause()
            }
            else ->{}
        }
        Log.i("header","onStateChanged ${newState.name}")
    }

    override fun setPrimaryColors(vararg colors: Int) { }
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) { }
    override fun autoOpen(duration: Int, dragRate: Float, noMoreData: Boolean): Boolean { return false }


}

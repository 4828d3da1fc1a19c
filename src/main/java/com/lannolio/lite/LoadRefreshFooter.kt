/*
 * Supplies a pull-up footer view for a SmartRefreshLayout list. When it is built, it sets a 60 dp
 * minimum height, inflates its layout into itself and starts an SVGA loading animation from an
 * asset. The refresh layout then drives it through the RefreshFooter callbacks. Most of those
 * callbacks are empty here, so pulling, releasing and state changes never start or stop the
 * animation. Only the spinner style, the finish delay and the false answers for horizontal drag,
 * auto-open and no-more-data change how the layout treats the footer.
 */
package com.lannolio.lite

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.loadSvga
import com.mivenix.lib.core.toAssetUrl
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class LoadRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Assigned in initView while the constructor runs, so it is set before any footer callback can
     * read it.
     */
    lateinit var svgaImageView: SVGAImageView

    init {
        initView(context = context, attrs = attrs, defStyleAttr = defStyleAttr)
    }

    /**
     * Converts density-independent pixels with the device's display metrics and truncates the
     * result; at density 2.75, 60 dp gives 165.0, so 165 px.
     */
    private fun dp2px(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        minimumHeight = dp2px(context, 60f)
        val view =
            View.inflate(context, R.layout.view_my_refresh, this)
        svgaImageView = view.findViewById<SVGAImageView>(R.id.sv_image)
        ResourceLoaderUtils.loadSvga(svgaImageView ?: return, "walive_loading.svga".toAssetUrl())
    }

    override fun getView(): View = this

    /**
     * Translate makes the footer slide in together with the content as the list is pulled up.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * The returned 100 is the number of milliseconds the layout waits after loading ends before it
     * closes the footer, whatever the value of success.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 100
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Every state, listed or not, reaches an empty branch, so state changes leave the view as
        // it is.
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh,
            RefreshState.PullDownCanceled,
            RefreshState.Refreshing,
            RefreshState.ReleaseToRefresh,
                -> {

            }
            else -> {}
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }
}

/*
 * Acts as the pull-up loading footer of a refresh layout and shows an SVGA loading animation. The
 * constructor inflates the footer layout into this LinearLayout and keeps its SVGA image, and the
 * refresh layout then drives the view through the callbacks. onInitialized turns off automatic
 * loading, onStateChanged starts the animation on None and PullUpToLoad, and onFinish stops it
 * when loading ends. Most other callbacks do nothing.
 */
package com.lannolio.lite.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import com.lannolio.lite.commom.R as ResourceIds

class HawaRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    private val mImage: SVGAImageView?

    init {
        val view = inflate(context, ResourceIds.layout.m_refresh_footer, this)
        mImage = view!!.findViewById<SVGAImageView>(ResourceIds.id.svga_loading)
        // The image is not cleared when the view is detached.
        mImage!!.clearsAfterDetached = false
    }

    override fun getView(): View {//真实的视图就是自己，不能返回null
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {//指定为平移，不能null
        return SpinnerStyle.Translate
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }


    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Loading then starts only when the user pulls up, not automatically when the list reaches
        // its end.
        kernel.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(layout: RefreshLayout, headHeight: Int, extendHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Only a running animation is stopped. Returning 0 asks for no extra delay before the
        // footer closes.
        if (mImage != null && mImage.isAnimating) {
            mImage.stopAnimation()
            mImage.clearAnimation()
        }
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // None follows a finished load, so the animation starts again right after onFinish stopped
        // it. All other states leave it as it is.
        when (newState) {
            RefreshState.None -> {
                mImage?.startAnimation()
            }

            RefreshState.PullUpToLoad -> {
                mImage?.startAnimation()
            }

            else -> {}
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false means the footer shows no special state when there is no more data.
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }
}

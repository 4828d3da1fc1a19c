/*
 * Shows a loading dialog whose tip text comes from `content` and whose spinner is an SVGA
 * animation decoded from an asset. `onViewCreated` sets the text, starts the decode and hides the
 * plain progress bar. The decode callback then binds and starts the animation through
 * `lifecycleScope`. `onStart` schedules an automatic dismiss, and `onDestroyView` stops the
 * animation before the base teardown. `timeout` and `content` must be set before the dialog is
 * shown, because they are read in these callbacks.
 */
package com.lannolio.lite.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.BaseDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.enums.SVGASourceEnum
import com.opensource.svgaplayer.utils.SVGAParserUtils
import com.opensource.svgaplayer.utils.SVGAThreadUtils
import com.opensource.svgaplayer.utils.log.LogUtils
import obrinex.R
import obrinex.databinding.LayoutProgressDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : BaseDialogFragment<LayoutProgressDialogBinding>() {
    companion object {
        const val TAG = "LoadingDialog"
    }

    /**
     * Milliseconds, because `onStart` passes it straight to `delay`, so the default 20 dismisses
     * after 20 ms.
     */
    var timeout: Long = 20 // timeout小于等于0时，则表示不自动cancel
    /**
     * Put into `tvTip` only when non-empty; otherwise the layout's own tip text stays.
     */
    var content = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_progress_dialog
    }

    override fun onDestroyView() {
        // Runs before `super`, so the binding is still usable when the animation is stopped and
        // hidden.
        hideSVGA()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Each `onStart` launches another timer, so after a stop and restart a second dismiss is
        // pending; the jobs end with the fragment's lifecycle scope.
        if (timeout > 0) {
            lifecycleScope.launch {
                delay(timeout)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (content.isNotEmpty() && content.isNotEmpty()) {
            binding.tvTip?.text = content
        }

        // 添加loading
        showSVGA()

        //去掉progressBar
        binding.loadingProgress?.visibility = View.GONE

        binding.svgaLoading?.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private fun showSVGA() {
        HxhlLog.i(TAG, "showSVGA")
        SVGAParser(requireContext())
        val parseCompletion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                HxhlLog.i(TAG, "showSVGA success")
                // `lifecycleScope` runs this on the main dispatcher, and the work is dropped if
                // the fragment is already destroyed when the decode finishes.
                lifecycleScope.launch {
                    binding.svgaLoading?.visibility = View.VISIBLE
                    binding.svgaLoading?.videoItem = videoItem
                    binding.svgaLoading?.startAnimation()
                }
            }

            override fun onError() {
                HxhlLog.i(TAG, "showSVGA fail")
            }

        }
        try {
            LogUtils.c("SVGAParser", "================ decode from assets ================")
            // Decoding is asynchronous; success or failure comes back through `parseCompletion`.
            SVGAParserUtils.decodeFromSource("walive_loading.svga", SVGASourceEnum.assetsSource, parseCompletion)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.a("SVGAParser", "================ parser error ================")
            LogUtils.error("SVGAParser", "error", e)
            // 在主线程回调失败
            SVGAThreadUtils.runOnMainThread {
                parseCompletion.onError()
            }
        }
    }

    private fun hideSVGA() {
        HxhlLog.i(TAG, "hideSVGA")
        // Passing `true` also clears the drawn frame, so no stale image remains if the view is
        // shown again.
        binding.svgaLoading?.stopAnimation(true)
        binding.svgaLoading?.visibility = View.GONE
    }
}

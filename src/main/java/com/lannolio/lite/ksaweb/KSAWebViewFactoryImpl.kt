/*
 * A concrete status factory that inflates white loading and error layouts once. It wires the error
 * view's refresh button to remove that view and reload. `showError` picks the error text from the
 * network state, and `showLoading` starts an SVGA animation each time it runs.
 */
package com.lannolio.lite.ksaweb

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.loadSvga
import com.mivenix.lib.core.toAssetUrl
import com.opensource.svgaplayer.SVGAImageView
import obrinex.CommonRes

class KSAWebViewFactoryImpl(val context: Context, hawaWeb: KSAWebView) :
    KSAWebStatusFactory(hawaWeb) {

    private var errorTipsTv: TextView? = null
    private var loadSVGASVGAImg: SVGAImageView? = null

    override fun initConfig(): KSAWebStatusFactory {
        // The null checks keep repeated `initConfig` calls from replacing views that already
        // exist.
        if (loadingView == null) {
            loadingView = View.inflate(context, CommonRes.layout.ksa_web_loading, null).apply {
                loadSVGASVGAImg = findViewById(CommonRes.id.loadSVGA)
                setBackgroundColor(Color.WHITE)
            }
        }
        if (errorView == null) {
            errorView = View.inflate(context, CommonRes.layout.ksa_web_error, null).apply {
                setBackgroundColor(Color.WHITE)
                val btnRefresh = findViewById<View>(CommonRes.id.btn_refresh)
                errorTipsTv = findViewById(CommonRes.id.tv_error_tips)
                btnRefresh.viewVisible()
                // The error view is removed at once, before the reload shows the loading overlay
                // again.
                btnRefresh.setOnClickListener {
                    innerRemoveView(errorView)
                    hawaWeb.reloadWithLoading()
                }
            }
        }
        return this
    }

    override fun showError() {
        // The base call adds the error view only after 500ms, but the text is set immediately.
        super.showError()
        // Offline shows `no_network_and_retry`; otherwise `no_data` is shown.
        if (!isAvailable(context)) {
            errorTipsTv?.setText(CommonRes.string.no_network_and_retry)
        } else errorTipsTv?.setText(CommonRes.string.no_data)
    }

    override fun showLoading() {
        super.showLoading()
        if (loadSVGASVGAImg != null) {
            loadSVGASVGAImg?.let {
                // The animation is loaded again from the asset on every `showLoading` call.
                ResourceLoaderUtils.loadSvga(it, "walive_loading.svga".toAssetUrl())
            }
        }
    }
}

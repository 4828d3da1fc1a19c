/*
 * Hosts a full-page WebView for a URL passed in the launch Intent, optionally laid out edge to
 * edge and styled for the game type. startActivity packs the url, fullScreen and type extras, and
 * initViewData reads them back. initViewData then sets up the layout, the back button, the web
 * settings, one WNJsInterface exposed under two bridge names, and a WebViewClient. Subresource
 * requests, meaning any URL other than the page URL itself, are first offered to
 * HexWebViewCacheManager, whose lifecycle is bound to this activity.
 */
package com.lannolio.lite

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.webview.WNJsInterface
import com.rentelix.lib.webview.cache.HexWebViewCacheManager
import com.lin.router.api.LinRoute

import obrinex.databinding.ActivityWebviewBinding

import kotlinx.coroutines.launch

@LinRoute
class WebviewActivity : BaseVBActivity<ActivityWebviewBinding>() {

    companion object {
        /**
         * These extra keys must match the ones initViewData reads. The type may be null, and only
         * the value "game" changes the back icon.
         */
        fun startActivity(context: Context, url: String, fullScreen: Boolean, type: String?) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("fullScreen", fullScreen)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var url = ""
    var fullScreenParam = false
    private var jsInterface: WNJsInterface? = null
    var typeParam: String? = null


    override fun initViewData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        fullScreen()
        navigationPaddingBottom()

        // Missing extras fall back to an empty URL and a non-fullscreen layout.
        url = intent?.getStringExtra("url") ?: ""
        fullScreenParam = intent?.getBooleanExtra("fullScreen",false) ?: false
        typeParam = intent?.getStringExtra("type")

        // statusBarShow is the inverse of fullScreenParam, so fullScreen=true triggers the margin
        // rework inside the coroutine below.
        val statusBarShow = !fullScreenParam

        if ("game" == typeParam) {
            mViewBinding.ivBack.setImageResource(obrinex.R.drawable.arrow_game)
            // Mirrors the game arrow horizontally when isArLanguage() is true.
            if (isArLanguage()) {
                mViewBinding.ivBack.rotationY = 180f
            }
        }
        // awaitStatusBarHeight suspends, so the layout changes that depend on it run in a
        // lifecycle-bound coroutine. The title bar always gets that height as its top margin.
        lifecycleScope.launch {
            val statusBar = mViewBinding.root.awaitStatusBarHeight()
            mViewBinding.rlTitle.updateMarginLayout(top = statusBar)
            //全屏时取消webView位于标题栏下方的约束，改为顶部留出状态栏高度
            if (!statusBarShow) {
                val layoutParams = mViewBinding.webView.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    // Removing BELOW lets the WebView start at the top of the parent instead of
                    // under the title bar. It then keeps only a status-bar-high top margin.
                    layoutParams.removeRule(RelativeLayout.BELOW)
                }
                mViewBinding.webView.updateMarginLayout(top = statusBar)
                // Reassigning layoutParams applies the edited rules, because removeRule alone only
                // changes the params object.
                mViewBinding.webView.layoutParams = layoutParams
            }
        }
        // Back steps through the WebView history first. It closes the activity only when there is
        // no page to go back to.
        mViewBinding.ivBack.setOnDoubleClickListener {
            if (mViewBinding.webView.canGoBack()) {
                mViewBinding.webView.goBack()
            } else {
                finish()
            }
        }
        val settings = mViewBinding.webView.settings

        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.blockNetworkImage = false
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // HTTPS pages may not load HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The same bridge object is exposed to page scripts under two global names, so scripts
        // using either name reach the same methods.
        jsInterface =  WNJsInterface(mViewBinding.webView, this)
        mViewBinding.webView.addJavascriptInterface(
            jsInterface!!, "HaWaAndroid"
        )

        mViewBinding.webView.addJavascriptInterface(
            jsInterface!!, "androidJsObj"
        )

        mViewBinding.webView.isVerticalScrollBarEnabled = false
        mViewBinding.webView.isHorizontalScrollBarEnabled = false

        mViewBinding.webView.webViewClient = object : WebViewClient() {

            // The WebView is set visible once loading finishes, and the page's shareInfo() is
            // called. Its result is only logged, and any exception is caught so the super call
            // still runs.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    mViewBinding.webView.visibility = View.VISIBLE
                    mViewBinding.webView.evaluateJavascript("shareInfo()") { value ->
                        // 现在 value 包含了 JavaScript 的执行结果
                        HxhlLog.d("onReceiveValue11", value)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                try {
                    val builder = AlertDialog.Builder(this@WebviewActivity)
                    builder.setMessage(getString(obrinex.R.string.ssl_fail_toast))
                    builder.setPositiveButton(getString(obrinex.R.string.go_on)) { _, _ -> handler.cancel() }
                    builder.setNegativeButton(getString(obrinex.R.string.cancel)) { _, _ -> handler.cancel() }
                    // On release of the back key, the SSL request is cancelled and the dialog
                    // closed. Other keys return false and get default handling.
                    builder.setOnKeyListener { dialog, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel()
                            dialog.dismiss()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    val dialog = builder.create()
                    dialog.show()
                    // Button colours are set after show(), because AlertDialog creates its buttons
                    // only then and getButton would return null earlier.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                } catch (e: Exception) {
                    HxhlLog.e("SSL_dialog_error", e.message)
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val requestUrl = request?.url?.toString()
                val startTime = SystemClock.elapsedRealtime()
                HxhlLog.d("shouldInterceptRequest", requestUrl)
                // Requests with a null or empty URL, or for the exact page URL, are not offered to
                // the cache. So when a page loads, only its other resources, such as scripts and
                // images, are checked there.
                if (!requestUrl.isNullOrEmpty() && requestUrl != url) {
                    HexWebViewCacheManager.getInstance()
                        .shouldInterceptRequest(request, this@WebviewActivity)?.let { response ->
                            val durationMs = SystemClock.elapsedRealtime() - startTime
                            Log.d(
                                "shouldInterceptRequest",
                                "requestUrl: $requestUrl, durationMs: $durationMs"
                            )
                            // A cache hit is returned directly and its elapsed time is logged. A
                            // null result falls through to normal loading via super.
                            return response
                        }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        // The suffix is appended to the platform user agent rather than replacing it. It is set
        // before loadUrl so the first request already carries it.
        mViewBinding.webView.settings.userAgentString =
            mViewBinding.webView.settings.userAgentString + " dorlavo"
        mViewBinding.webView.loadUrl(url)

        // Binds the cache manager to this activity's lifecycle, after the first load has been
        // started.
        HexWebViewCacheManager.getInstance().bindLifecycle(this)
    }

    override fun getLayoutId(): Int = obrinex.R.layout.activity_webview

}

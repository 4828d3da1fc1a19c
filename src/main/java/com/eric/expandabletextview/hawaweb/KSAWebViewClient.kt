/*
 * A WebViewClient bound to one KSAWebView that reports page completion and load errors to the
 * view's webFactory, asks the user what to do about SSL errors, and serves local image and video
 * files for URLs with a special prefix. It also keeps http and https navigation inside the same
 * view. Every webFactory call is null-safe, so without a factory those callbacks do nothing.
 */
package com.eric.expandabletextview.hawaweb

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lannolio.lite.commom.utils.isExistsFile
import com.lannolio.lite.ksaweb.KSAWebView
import com.lannolio.lite.webview.dialog.SslErrorButtonListener
import com.lannolio.lite.webview.dialog.SslErrorKeyListener
import obrinex.R as CommonRes
import java.io.File

open class KSAWebViewClient : WebViewClient {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val webView: KSAWebView

    constructor(webView: KSAWebView){
        this.webView = webView
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        webView.webFactory?.isPagerFinish = true
        webView.webFactory?.hideLoading()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a main-frame failure switches to the error view, so a failed image or script leaves
        // the page showing.
        if (request?.isForMainFrame == true) {
            webView.webFactory?.showError()
        }
    }

    /**
     * The older callback form has no frame information, so each error reported through it shows
     * the error view.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        webView.webFactory?.showError()
    }

    /**
     * Neither proceed nor cancel is called here; the handler goes to the button and key listeners,
     * and the load stays pending until the user responds.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        val builder = AlertDialog.Builder(webView.context)
        builder.setMessage(webView.context.getString(CommonRes.string.ssl_fail_toast))
        builder.setPositiveButton(webView.context.getString(CommonRes.string.go_on), SslErrorButtonListener(handler, 3))
        builder.setNegativeButton(webView.context.getString(CommonRes.string.cancel), SslErrorButtonListener(handler, 3))
        builder.setOnKeyListener(SslErrorKeyListener(handler, 1))
        val dialog = builder.create()
        dialog.show()
        // The buttons exist only once the dialog has been shown, so the text colour is set after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {

        // 修改H5加载本地img资源位置
        val url = request.url.toString()
        if (url.startsWith("https://localHawaLocal", true)) {
            try {
                val urlPath = url.replace("https://localHawaLocal", "", true)
                val resource = if (urlPath.isExistsFile()) File(urlPath).inputStream() else null
                // The MIME type is chosen from the extension. Any other extension closes the
                // stream, and a missing file opens none; both fall through to normal loading.
                if (null != resource) when {
                    urlPath.endsWith(".jpg", true)
                            || urlPath.endsWith(".jpeg", true)
                            || urlPath.endsWith(".png", true) -> {
                        return WebResourceResponse("image/*", "UTF-8", resource)
                    }
                    urlPath.endsWith(".mp4", true) -> {
                        return WebResourceResponse("video/mp4", "UTF-8", resource)
                    }
                    else -> resource.close()
                }
            } catch (throwable: Throwable) {
                // Any failure is only printed, and the request then goes to the default handling
                // below.
                throwable.printStackTrace()
            }
        }

        return super.shouldInterceptRequest(view, request)

    }

    /**
     * http and https are reloaded in this view and true is returned. A URL without a scheme
     * returns false, so the WebView handles it. Any other scheme also returns true without loading
     * anything, so it is dropped.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        when (scheme) {
            "http", "https" -> {
                view.loadUrl(url)
            }
            null -> {
                return false
            }
        }
        return true
    }
}

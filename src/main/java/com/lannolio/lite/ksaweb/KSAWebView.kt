/*
 * A `FrameLayout` that creates a `WebView` during construction, configures it and adds it as a
 * full-size child. Status overlays are delegated to `webFactory`, which must be set before loads
 * are to show loading views. `setupHawaWebViewClient` installs the view and chrome clients.
 * Lifecycle events reach `onStateChanged` only after `setLifecycleOwner`. `onDestroy` tears the
 * web view down and removes all children, and `reloadWithLoading` re-attaches `webView` when it
 * has no parent.
 */
package com.lannolio.lite.ksaweb

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.eric.expandabletextview.hawaweb.KSAWebViewClient
import com.mivenix.lib.core.lifecycle.findActivity

open class KSAWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private var ksaWebChromeClient: KSAWebChromeClient? = null
    var requestUrl: String = ""
    /**
     * `initConfig` runs from this initializer, so the web view is configured and added as a child
     * while the object is being constructed.
     */
    var webView: WebView = WebView(context).also { initConfig(it) }

    var webFactory: KSAWebStatusFactory? = null


    open fun setupHawaWebViewClient() {
        webView.setWebViewClient(KSAWebViewClient(this))
        // Any previous chrome client's file chooser is released before it is replaced, so repeated
        // calls do not leave the old one registered.
        ksaWebChromeClient?.releaseChooseFile()
        ksaWebChromeClient = KSAWebChromeClient(this).apply {
            (findActivity(context) as? ComponentActivity)?.also {
                openChooseFile(it)
            }
        }
        webView.setWebChromeClient(ksaWebChromeClient)
    }

    open fun initConfig(web: WebView) {
        web.settings.run {
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合WebView的大小
            blockNetworkImage = false // 是否禁止加载图片
            loadsImagesAutomatically = true // 支持自动加载图片
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
        }
        // A fully transparent background.
        setBackgroundColor(0x00000000)
        addView(web, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The loading view is only shown when [webFactory] is set.
     */
    fun loadUrlWithShowLoading(url: String) {
        // The finish flag is reset and the URL stored before loading, so that `reloadWithLoading`
        // can repeat this request.
        webFactory?.isPagerFinish = false
        requestUrl = url
        showLoading()
        webView.loadUrl(url)
    }

    fun onDestroy() {
        // Zero children means `removeAllViews` already ran, so a repeated call, for example from
        // both the back button and the dismiss listener, returns here.
        if (this.getChildCount() == 0) {
            return
        }
        webFactory?.run {
            hideLoading()
        }
        ksaWebChromeClient?.releaseChooseFile()
        ksaWebChromeClient = null
        // Teardown order: stop loading, clear history, detach the chrome client, destroy the web
        // view, then remove the children.
        webView.stopLoading()
        webView.clearHistory()
        webView.setWebChromeClient(null)
        webView.destroy()
        removeAllViews()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                webView.onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // do nothing
            }

            // The web view is paused on `ON_STOP`, not on `ON_PAUSE`, so it keeps running while
            // the owner is only paused.
            Lifecycle.Event.ON_STOP -> {
                webView.onPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }

            else -> {
                // do nothing
            }
        }
    }

    fun reloadWithLoading() {
        webFactory?.isPagerFinish = false
        // `webView` is re-attached when it has no parent, filling the frame (-1 is
        // `MATCH_PARENT`).
        if (webView.parent == null) addView(webView, LayoutParams(-1, -1))
        // With an empty `requestUrl`, the current page is reloaded and the overlay shown.
        // Otherwise the stored URL goes through `loadUrlWithShowLoading` again.
        if (TextUtils.isEmpty(requestUrl)) {
            webView.reload()
            showLoading()
        } else loadUrlWithShowLoading(requestUrl)
        // History is cleared 500ms later, after the new load has been started.
        postDelayed({ webView.clearHistory() }, 500)
    }

    /**
     * Must be called for `onStateChanged` to receive any events.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun showLoading() {
        webFactory?.showLoading()
    }
}

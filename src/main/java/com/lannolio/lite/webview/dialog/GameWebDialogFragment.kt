/*
 * Hosts a web page in a dialog's WebView, shown as a small centred box, a full-height sheet, or a
 * bottom sheet at a fraction of the screen height. The companion factories put every option into
 * the arguments Bundle, and initParam reads them back into fields. initViewData then sets up the
 * window, panel size, WebView settings and clients, the JavaScript bridge and the click handlers,
 * in that order, and only then loads the URL. The bridge can resize the panel from a ratio the
 * page reports, or close the dialog. Subresource requests may be answered by the shared web cache
 * manager. disposeBrowser unhooks the bridge and destroys the WebView when the view goes away.
 */
package com.lannolio.lite.webview.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.webview.WNJsInterface
import com.rentelix.lib.webview.cache.HexWebViewCacheManager

import obrinex.R as CommonRes
import obrinex.databinding.DialogGameWebBinding

class GameWebDialogFragment : BaseVBDialogFragment<DialogGameWebBinding>() {

    /**
     * Empty when no URL was given; loadTargetPage then loads nothing.
     */
    private var pageUrl: String = ""
    private var fullMode: Boolean = false
    private var closeVisible: Boolean = false
    private var gameId: String? = null
    private var cacheEnabled: Boolean = false
    private var jsInterface: WNJsInterface? = null
    /**
     * Wins over fullMode wherever both are checked, so a small instance never fills the screen.
     */
    private var smallMode: Boolean = false
    /**
     * Governs both the dialog's own outside-touch cancel and the tap handler on gameWebRoot.
     */
    private var cancelOnTouchOutside: Boolean = true

    override fun getLayoutId(): Int = CommonRes.layout.dialog_game_web

    /**
     * Options are read from the fragment's arguments, with false for each flag and true for
     * cancelOnTouchOutside when a key is absent.
     */
    override fun initParam(arg: Bundle?) {
        super.initParam(arg)
        arguments?.let {
            pageUrl = it.getString(ARG_URL) ?: ""
            fullMode = it.getBoolean(ARG_FULL, false)
            closeVisible = it.getBoolean(ARG_SHOW_CLOSE, false)
            cacheEnabled = it.getBoolean(ARG_NEED_CACHE, false)
            smallMode = it.getBoolean(ARG_SMALL, false)
            cancelOnTouchOutside = it.getBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE, true)
            gameId = it.getString(ARG_GAME_ID)
        }
    }

    /**
     * The bridge is added before loadUrl because a JavaScript interface only becomes visible to
     * pages loaded after it is added.
     */
    override fun initViewData() {
        initDialogWindow()
        preparePanelSize()
        configureBrowser()
        attachBrowserBridge()
        bindBrowserEvent()
        loadTargetPage()
    }

    /**
     * The WebView is torn down before super so the binding is still reachable while it is
     * released.
     */
    override fun onDestroyView() {
        disposeBrowser()
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // Runs on every resume, so the bridge refreshes its state whenever the dialog comes back
        // to the front.
        jsInterface?.HWUpdateCoin()
    }

    override fun onStart() {
        super.onStart()
        initDialogWindow()
    }

    /**
     * Runs from initViewData and again from onStart, so size, gravity, animation and key handling
     * are applied to the window once the dialog is shown. In small mode the width is the smaller
     * of the screen width and 293dp, so narrow screens are not overflowed.
     */
    private fun initDialogWindow() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogWidth = resources.displayMetrics.widthPixels
            window.setLayout(
                if (smallMode) minOf(dialogWidth, dpToPx(SMALL_WIDTH_DP)) else ViewGroup.LayoutParams.MATCH_PARENT,
                if (smallMode) dpToPx(SMALL_HEIGHT_DP) else ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(if (smallMode) Gravity.CENTER else Gravity.BOTTOM)
            window.setWindowAnimations(CommonRes.style.ErbanWindowAnimationStyle)
        }
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // Returning true on the up event keeps the dialog from handling back itself, so back walks
        // the page history first and dismisses only when there is none.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                handleBrowserBack()
                true
            } else {
                false
            }
        }
        isCancelable = true
    }

    /**
     * Panel height: small mode gives 257dp, full mode MATCH_PARENT, otherwise 80% of the screen,
     * e.g. 2400px tall gives 1920px. In small mode the window size is set here as well.
     */
    private fun preparePanelSize() {
        val screenHeight = resources.displayMetrics.heightPixels
        val screenWidth = resources.displayMetrics.widthPixels
        binding.gameWebPanel.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (smallMode) dpToPx(SMALL_WIDTH_DP) else ViewGroup.LayoutParams.MATCH_PARENT
            height = when {
                smallMode -> dpToPx(SMALL_HEIGHT_DP)
                fullMode -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> (screenHeight * DEFAULT_HEIGHT_RATIO).toInt()
            }
        }
        if (smallMode) {
            dialog?.window?.setLayout(
                minOf(screenWidth, dpToPx(SMALL_WIDTH_DP)),
                dpToPx(SMALL_HEIGHT_DP)
            )
        }
        // Small mode always shows the close button, even when showClose was false.
        binding.ivClose.isVisible = closeVisible || smallMode
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureBrowser() {
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                domStorageEnabled = true
                setAllowFileAccess(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
                useWideViewPort = true
                blockNetworkImage = false
                setSupportZoom(true)
                databaseEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // Appends a fixed token to the default user agent so the page can recognise this
                // container.
                userAgentString = userAgentString + " dorlavo"
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.loadingProgress.progress = newProgress
                // The progress bar stays visible until progress reaches 100.
                binding.layoutProgress.isVisible = newProgress < 100
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Made visible once loading has finished.
                binding.webView.isVisible = true
                try {
                    // Calls a page-defined function and only logs what it returns. Any throw is
                    // swallowed, so a page without it does not break the load.
                    binding.webView.evaluateJavascript("shareInfo()", ValueCallback<String> { result ->
                        HxhlLog.d(TAG, "shareInfo result: $result")
                    })
                } catch (_: Throwable) {
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // The handler is passed on so the dialog's choices can decide the request.
                showSslDialog(handler)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val requestUrl = request?.url?.toString()
                val startTime = SystemClock.elapsedRealtime()
                // The top-level page URL always goes to the network. Other URLs are offered to the
                // cache manager, and a null response falls back to the default behaviour. If the
                // fragment has no activity, nothing is looked up.
                if (!requestUrl.isNullOrEmpty() && requestUrl != pageUrl) {
                    val host = activity ?: return super.shouldInterceptRequest(view, request)
                    val response = HexWebViewCacheManager.getInstance()
                        .shouldInterceptRequest(request, host)
                    if (response != null) {
                        // Time is logged only for requests the cache answered.
                        HxhlLog.d(
                            TAG,
                            "requestUrl: $requestUrl, durationMs: ${SystemClock.elapsedRealtime() - startTime}"
                        )
                        return response
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        // Ties the cache manager to this fragment's lifecycle.
        HexWebViewCacheManager.getInstance().bindLifecycle(this)
    }

    private fun attachBrowserBridge() {
        val bridge = WNJsInterface(binding.webView, binding.root).apply {
            // Marks when the bridge was attached, measured on the same elapsedRealtime clock the
            // interceptor uses.
            pageGameStartedTime = SystemClock.elapsedRealtime()
            onReleaseGameWhListener = { ratio ->
                resizeByWebRatio(ratio)
            }
            onCloseGameWebListener = {
                dismissAllowingStateLoss()
            }
        }
        // One bridge object is exposed under two global names, so pages may call it by either.
        binding.webView.addJavascriptInterface(bridge, JS_BRIDGE_HW)
        binding.webView.addJavascriptInterface(bridge, JS_BRIDGE_NAME)
        jsInterface = bridge
    }

    private fun bindBrowserEvent() {
        // gameWebRoot fills the dialog around the panel, so a tap there counts as a tap outside.
        binding.gameWebRoot.setOnClickListener {
            if (cancelOnTouchOutside) {
                dismissAllowingStateLoss()
            }
        }
        // Consume taps on the panel so they don't reach the root
        binding.gameWebPanel.setOnClickListener { }
        // Closing goes through the shared double-click helper rather than a plain click listener.
        binding.ivClose.setOnDoubleClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun loadTargetPage() {
        if (pageUrl.isNotBlank()) {
            binding.webView.loadUrl(pageUrl)
        }
    }

    private fun handleBrowserBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Both buttons and the back key cancel the handler.
     */
    private fun showSslDialog(handler: SslErrorHandler) {
        try {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage(ResUtils.getString(CommonRes.string.ssl_fail_toast))
                .setPositiveButton(ResUtils.getString(CommonRes.string.go_on)) { _, _ ->
                    handler.cancel()
                }
                .setNegativeButton(ResUtils.getString(CommonRes.string.cancel)) { _, _ ->
                    handler.cancel()
                }
                .setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
                .create()
            dialog.show()
            // The buttons only exist after show(), so the text colour is set afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        } catch (throwable: Throwable) {
            HxhlLog.e(TAG, "show ssl dialog error", throwable)
            // If the dialog cannot be built or shown, the handler is still cancelled so the
            // request gets an answer.
            handler.cancel()
        }
    }

    private fun disposeBrowser() {
        // Clearing the callbacks first stops late bridge calls from resizing or dismissing a
        // fragment whose view is gone.
        jsInterface?.onReleaseGameWhListener = null
        jsInterface?.onCloseGameWebListener = null
        jsInterface = null
        // With caching requested, the page, history and cache are left as they are. Otherwise
        // loading stops and a blank page replaces the content before history and cache are
        // cleared.
        if (!cacheEnabled) {
            binding.webView.stopLoading()
            binding.webView.loadUrl("about:blank")
            binding.webView.clearHistory()
            binding.webView.clearCache(false)
        }
        binding.webView.removeAllViews()
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        // The WebView is detached from its parent before destroy(), and is not used again after
        // this point.
        binding.webView.destroy()
    }

    private fun dpToPx(value: Int): Int {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 293dp at density 2.75 is
        // 805.75 + 0.5, giving 806px.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Sets the panel height to screen width times the ratio, clamped to 50%–95% of the screen
     * height. On a 1080x2400 screen, ratio 1.5 gives 1620px (kept), and ratio 0.5 gives 540px,
     * raised to 1200. A ratio of zero or less is ignored.
     */
    private fun resizeByWebRatio(ratio: Float) {
        if (ratio <= 0f) return

        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val targetHeight = (screenWidth * ratio).toInt()
        val minHeight = (screenHeight * MIN_HEIGHT_RATIO).toInt()
        val maxHeight = (screenHeight * MAX_HEIGHT_RATIO).toInt()
        val resolvedHeight = targetHeight.coerceIn(minHeight, maxHeight)

        binding.gameWebPanel.updateLayoutParams<ViewGroup.LayoutParams> {
            height = resolvedHeight
        }
    }

    companion object {
        private const val TAG = "GameWebDialogFragment"
        /**
         * Public so other code can refer to the primary bridge name.
         */
        const val JS_BRIDGE_HW = "HaWaAndroid"
        private const val JS_BRIDGE_NAME = "androidJsObj"

        private const val ARG_URL = "game_web_url"
        private const val ARG_FULL = "game_web_full"
        private const val ARG_SHOW_CLOSE = "game_web_show_close"
        private const val ARG_GAME_ID = "game_web_game_id"
        private const val ARG_NEED_CACHE = "game_web_need_cache"
        private const val ARG_SMALL = "game_web_small"
        private const val ARG_CANCEL_ON_TOUCH_OUTSIDE = "game_web_cancel_on_touch_outside"

        private const val DEFAULT_HEIGHT_RATIO = 0.8f
        private const val MIN_HEIGHT_RATIO = 0.5f
        private const val MAX_HEIGHT_RATIO = 0.95f

        /**
         * Dp sizes for small mode, converted to pixels through dpToPx.
         */
        private const val SMALL_WIDTH_DP = 293
        private const val SMALL_HEIGHT_DP = 257

        fun newInstance(gameUrl: String?, fullScreen: Boolean): GameWebDialogFragment {
            return newInstance(gameUrl, fullScreen, false, null, false, false)
        }

        fun newSmallInstance(
            gameUrl: String?,
            showClose: Boolean,
            needCache: Boolean
        ): GameWebDialogFragment {
            return newInstance(gameUrl, false, showClose, null, needCache, true)
        }

        fun newInstance(
            gameUrl: String?,
            fullScreen: Boolean,
            showClose: Boolean
        ): GameWebDialogFragment {
            return newInstance(gameUrl, fullScreen, showClose, null, false, false)
        }

        fun newInstance(
            gameUrl: String?,
            fullScreen: Boolean,
            gameId: String?,
            cancelOnTouchOutside: Boolean = true
        ): GameWebDialogFragment {
            return newInstance(gameUrl, fullScreen, false, gameId, false, false, cancelOnTouchOutside)
        }

        /**
         * The Int parameter does not drive full mode. A value of 1 selects small mode, and any
         * other value gives the default bottom sheet.
         */
        fun newInstance(
            gameUrl: String?,
            fullScreen: Int,
            showClose: Boolean
        ): GameWebDialogFragment {
            return newInstance(gameUrl, false, showClose, null, false, fullScreen == 1)
        }

        fun newInstance(
            gameUrl: String?,
            fullScreen: Int,
            showClose: Boolean,
            needCache: Boolean
        ): GameWebDialogFragment {
            return newInstance(gameUrl, false, showClose, null, needCache, fullScreen == 1)
        }

        /**
         * Every public factory ends here. A null URL is stored as an empty string.
         */
        private fun newInstance(
            gameUrl: String?,
            fullScreen: Boolean,
            showClose: Boolean,
            gameId: String?,
            needCache: Boolean,
            small: Boolean,
            cancelOnTouchOutside: Boolean = true
        ): GameWebDialogFragment {
            return GameWebDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, gameUrl.orEmpty())
                    putBoolean(ARG_FULL, fullScreen)
                    putBoolean(ARG_SHOW_CLOSE, showClose)
                    putString(ARG_GAME_ID, gameId)
                    putBoolean(ARG_NEED_CACHE, needCache)
                    putBoolean(ARG_SMALL, small)
                    putBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside)
                }
            }
        }
    }
}

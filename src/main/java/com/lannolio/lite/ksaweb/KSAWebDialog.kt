/*
 * Shows a web page inside a dialog. A companion `create` call builds the dialog, stores the URL
 * and size mode, and then calls `show()`, which triggers `onCreate`. `onCreate` inflates the
 * binding, attaches the status factory and clients, and wires the back button and default window
 * size. It then lets `setupSize` override the layout for the chosen mode and starts the load. The
 * web view is torn down either from the back button when there is no history or from the dismiss
 * listener.
 */
package com.lannolio.lite.ksaweb

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.WindowUtils
import obrinex.CommonRes
import obrinex.databinding.DialogKsaWebBinding

class KSAWebDialog constructor(context: Context) :
    Dialog(context, CommonRes.style.GiftBottomSheetDialog1) {

    // 0: default size, 1: full width at 66% of screen height, 2: fixed 293x257dp centered
    private var sizeMode = 0
    private var loadUrl = ""
    private lateinit var mViewBinding: DialogKsaWebBinding

    companion object {
        fun create(
            context: Context?,
            url: String?,
            sizeMode: Int = 0
        ) {
            // A null context or a null or empty URL returns without creating a dialog, so
            // `loadUrl` is non-empty whenever `onCreate` runs through `create`.
            if (context == null || url.isNullOrEmpty()) {
                return
            }
            KSAWebDialog(context).run {
                // These fields must be set before `show()`, because `onCreate` reads them during
                // the first show.
                this.loadUrl = url
                this.sizeMode = sizeMode
                show()
            }
        }

        /**
         * `sizeMode` has a default but comes before non-default parameters, so callers can skip it
         * only by passing `cancelable` and `canceledOnTouchOutside` as named arguments.
         */
        fun create(
            context: Context?,
            url: String?,
            sizeMode: Int = 0,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean
        ) {
            if (context == null || url.isNullOrEmpty()) {
                return
            }
            KSAWebDialog(context).run {
                this.loadUrl = url
                this.sizeMode = sizeMode
                setCancelable(cancelable)
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                show()
            }
        }
    }

    /**
     * `setupSize` must run after `mViewBinding` is inflated. Mode 0 returns before the params are
     * reassigned. Any value other than 0, 1 or 2 matches no branch and reassigns the params
     * unchanged.
     */
    private fun setupSize() {
        val cardViewLp = mViewBinding.cardViewLayout.layoutParams
                as RelativeLayout.LayoutParams
        val webViewLp = mViewBinding.ksaWebView.layoutParams
                as FrameLayout.LayoutParams
        when (sizeMode) {
            0 -> {
                return
            }
            1 -> {
                // The card no longer sits below `ivBack`. Instead `ivBack` is anchored above the
                // card.
                cardViewLp.removeRule(RelativeLayout.BELOW)
                (mViewBinding.ivBack.layoutParams as RelativeLayout.LayoutParams)
                    .apply {
                        this.addRule(RelativeLayout.ABOVE, CommonRes.id.cardViewLayout)
                        mViewBinding.ivBack.layoutParams = this
                    }
                webViewLp.width = WindowUtils.getWidthPixels()
                // For example, a screen 2400px tall gives a web view 1584px tall.
                webViewLp.height = (WindowUtils.getHeightPixels() * 0.66f).toInt() // 屏幕高的 66%
            }
            2 -> {
                cardViewLp.removeRule(RelativeLayout.BELOW)
                // Mode 2 has no back button, so only the cancel settings passed to `create` can
                // close this dialog.
                mViewBinding.ivBack.viewGone()
                val dp257 = 257.getDp()
                val dp293 = 293.getDp()
                cardViewLp.width = dp293
                cardViewLp.height = dp257
                webViewLp.width = dp293
                webViewLp.height = dp257
                // This replaces the full-width window layout set in `onCreate`, because
                // `setupSize` runs after it.
                window?.run {
                    setGravity(Gravity.CENTER)
                    setLayout(cardViewLp.width, dp257)
                }
            }
        }
        // The modified params are assigned back so the views pick up the new sizes and rules.
        mViewBinding.cardViewLayout.layoutParams = cardViewLp
        mViewBinding.ksaWebView.layoutParams = webViewLp
    }

    private fun startLoadUrl(url: String) {
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.ksaWebView.loadUrlWithShowLoading(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `mViewBinding` is `lateinit`, so it must be assigned here before `setupSize` and
        // `startLoadUrl` use it.
        mViewBinding = DialogKsaWebBinding.inflate(LayoutInflater.from(context))
        setContentView(mViewBinding.root)
        mViewBinding.ksaWebView.run {
            // The factory is set before the load starts so that `loadUrlWithShowLoading` can show
            // the loading overlay.
            webFactory = KSAWebViewFactoryImpl(this@KSAWebDialog.context, this)
                .initConfig()
        }
        mViewBinding.ksaWebView.setupHawaWebViewClient()
        mViewBinding.ivBack.setOnClickListener {
            // The back button steps back through the page history first, and closes the dialog
            // only when there is nothing to go back to.
            if (mViewBinding.ksaWebView.webView.canGoBack()) {
                mViewBinding.ksaWebView.webView.goBack()
            } else {
                // After `onDestroy` removes all children, the dismiss listener's second
                // `onDestroy` call sees zero children and returns at once.
                mViewBinding.ksaWebView.onDestroy() //如果不能返回，销毁资源
                dismiss()
            }
        }
        // This is the default window size: full screen width and content height. Modes 1 and 2
        // adjust it afterwards.
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowUtils.getWidthPixels(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        setOnDismissListener {
            mViewBinding.ksaWebView.onDestroy()
        }
        // Sizing comes before loading so the page starts with its final dimensions.
        setupSize()
        startLoadUrl(loadUrl)
    }
}

/*
 * Supplies the web-page module: the provider interface class it registers under and a factory for
 * the implementation, which opens a page either through the router or as a dialog.
 */
package com.lannolio.lite.module.provider

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.module.provider.child.BaseWebViewModuleProvider
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lin.router.api.LinRouter

/**
 * Registers the web page module: the "webView/WebViewActivity" route and the web dialog.
 */
class ModuleWebViewInit : ModuleInit {
    override fun getProviderClass(): Class<*> = BaseWebViewModuleProvider::class.java

    /**
     * A new provider is created on each call, and app is not used.
     */
    override fun getProvideImpl(app: Application): BaseProvider = WebViewModuleProvider()
}

class WebViewModuleProvider : BaseWebViewModuleProvider {
    override fun openWebViewActivity(activity: Activity, url: String) {
        LinRouter.createRequest("webView/WebViewActivity").setContext(activity).putString("url", url).navigate()
    }

    override fun openWebViewDialog(fragmentManager: FragmentManager, url: String, title: String) {
        // title is used only as the fragment tag passed to show, not as text shown here.
        GameWebDialogFragment.newInstance(url, false).show(fragmentManager, title)
    }
}

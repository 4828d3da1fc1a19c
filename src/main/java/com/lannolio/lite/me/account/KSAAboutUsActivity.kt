/*
 * Shows the about screen: the version name and four rows that each open a web page. Every row
 * builds a route request by path to the shared web view screen. It passes a "url" string made of
 * KSAAppBasicConfig's urlDelegate base plus a fixed page path. Layout setup matches the settings
 * screen: edge to edge with a white status bar, bottom navigation padding, and a top margin
 * applied once the status bar height is known.
 */
package com.lannolio.lite.me.account

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.DeviceInfo
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.me.R
import com.lannolio.lite.me.databinding.ActivityKsaAboutUsBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest
import kotlinx.coroutines.launch

class KSAAboutUsActivity : BaseVBActivity<ActivityKsaAboutUsBinding>() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, KSAAboutUsActivity::class.java)

            // The intent carries no extras, so the screen takes all its data from config and
            // DeviceInfo when it builds.
            context.startActivity(intent)

        }
    }
    override fun getLayoutId() = R.layout.activity_ksa_about_us

    override fun initViewData() {
        fullScreen(
            statusBarColor = ResUtils.getColor(ResourceIds.color.white)
        )
        navigationPaddingBottom()
        // The margin waits for the status bar height inside lifecycleScope, so it is skipped if
        // the activity is destroyed first.
        lifecycleScope.launch {
            mViewBinding.root.awaitStatusBarHeight().let {
                mViewBinding.root.updateMarginLayout(top = it)
            }
        }
        // Shows whatever DeviceInfo.getLocalVersionName returns for this activity context.
        mViewBinding.tvVersions.text = DeviceInfo.getLocalVersionName(this)
        mViewBinding.ivBack.setOnClickListener {
            this.finish()
        }

        // The four row handlers differ only in page path. The "url" key must match what the route
        // target reads.
        mViewBinding.rlyReturnPolicy.setOnClickListener {
            val request: RouteRequest = LinRouter.createRequest("webView/WebViewActivity")
            request.setContext(this)
            // The base URL is read when the row is tapped, not during setup, so a urlDelegate
            // change made after the screen opens is still picked up.
            request.putString("url", KSAAppBasicConfig.getInstance().instance.urlDelegate + "/front/agreement/ksa_returnen.html")
            request.navigate(null)
        }
        mViewBinding.rlyContactUs.setOnClickListener {
            val request: RouteRequest = LinRouter.createRequest("webView/WebViewActivity")
            request.setContext(this)
            request.putString("url", KSAAppBasicConfig.getInstance().instance.urlDelegate + "/front/links/ksa_links.html")
            request.navigate(null)
        }
        mViewBinding.rlyPrivacyPolicy.setOnClickListener {
            val request: RouteRequest = LinRouter.createRequest("webView/WebViewActivity")
            request.setContext(this)
            request.putString("url", KSAAppBasicConfig.getInstance().instance.urlDelegate + "/front/agreement/agreementen_ksa.html")
            request.navigate(null)
        }
        mViewBinding.rlyTermsPolicy.setOnClickListener {
            val request: RouteRequest = LinRouter.createRequest("webView/WebViewActivity")
            request.setContext(this)
            request.putString("url", KSAAppBasicConfig.getInstance().instance.urlDelegate + "/front/agreement/termsen_ksa.html")
            request.navigate(null)
        }
    }

}

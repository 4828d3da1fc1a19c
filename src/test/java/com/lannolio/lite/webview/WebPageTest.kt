package com.lannolio.lite.webview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.lannolio.lite.WebviewActivity
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The web page route: the page loads its url, and the page's closeWin bridge call closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageTest {

    @Test
    fun pageLoadsItsUrlAndTheBridgeClosesIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        KSAAppBasicConfig.app = app
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, StubServer.start(0))
        // The terms page, as the login screen opens it.
        val url = "${KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl}/front/agreement/termsen_ksa.html"
        val intent = Intent(app, WebviewActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.mViewBinding.webView as WebView)
        assertEquals(url, web.lastLoadedUrl)

        // The page reaches the bridge under the name it was registered with.
        val bridge = web.getJavascriptInterface("androidJsObj") as WNJsInterface
        assertFalse(activity.isFinishing)
        bridge.closeWin(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

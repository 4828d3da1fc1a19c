package com.lannolio.lite.webview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.lannolio.ksa.user.ui.UserInfoActivity
import com.lannolio.lite.AppContextDelegate
import com.lannolio.lite.WebviewActivity
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession

/** The web page route: the page loads its url, and the page's bridge calls reach the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var base: String

    @Before
    fun setUp() {
        MMKV.initialize(app)
        KSAAppBasicConfig.app = app
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, StubServer.start(0))
        base = KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl
        // as App starts: the activity stack the bridge finds its page in, and the route table
        AppContextDelegate(app).initActivityLifecycleCallback()
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
    }

    @After
    fun tearDown() {
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
    }

    private fun open(url: String): WebviewActivity {
        val intent = Intent(app, WebviewActivity::class.java).putExtra("url", url)
        return Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
    }

    private fun bridgeOf(web: WebView) = shadowOf(web).getJavascriptInterface("androidJsObj") as WNJsInterface

    @Test
    fun pageLoadsItsUrlAndTheBridgeClosesIt() {
        // The terms page, as the login screen opens it.
        val url = "$base/front/agreement/termsen_ksa.html"
        val activity = open(url)
        val web = shadowOf(activity.mViewBinding.webView as WebView)
        assertEquals(url, web.lastLoadedUrl)

        // The page reaches the bridge under the name it was registered with.
        val bridge = bridgeOf(activity.mViewBinding.webView as WebView)
        assertFalse(activity.isFinishing)
        bridge.closeWin(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The page asks for a user's profile: the profile screen opens for that user. */
    @Test
    fun bridgeOpensAProfile() {
        val activity = open("$base/front/agreement/termsen_ksa.html")
        bridgeOf(activity.mViewBinding.webView as WebView).openPersonPage("4242")
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component?.className)
        assertEquals(4242L, next.getLongExtra("user_id", 0))
    }

    /** The page opens an H5 game: the game dialog loads it over the page, and the game's own close call dismisses it. */
    @Test
    fun bridgeOpensTheGameDialogAndTheGameClosesIt() {
        val activity = open("$base/front/agreement/termsen_ksa.html")
        val game = "$base/front/game/index.html"
        bridgeOf(activity.mViewBinding.webView as WebView).openGameAtRoom(game)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("GameWebDialogFragment") as GameWebDialogFragment
        val web = dialog.binding.webView
        assertEquals(game, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface(GameWebDialogFragment.JS_BRIDGE_HW) as WNJsInterface).HWGameClose()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("GameWebDialogFragment"))
        assertFalse(activity.isFinishing)
    }

    /** The page asks the app's version: it gets the installed one. */
    @Test
    fun bridgeAnswersTheAppVersion() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        val activity = open("$base/front/agreement/termsen_ksa.html")
        assertEquals("1.0.0", bridgeOf(activity.mViewBinding.webView as WebView).getVersion())
    }

    /** A game page's token has expired: it gets the fresh one the server issues, and keeps it when the server refuses the next. */
    @Test
    fun gamePageKeepsItsTokenWhenTheRefreshIsRefused() {
        val server = StubSession.connect(app)
        val me = server.state.newUser()
        StubSession.signIn(me)
        try {
            val web = open("$base/front/game/index.html").mViewBinding.webView as WebView
            bridgeOf(web).j2a_HWTokenWasExpire(1)
            StubSession.settle { shadowOf(web).lastEvaluatedJavascript != null }
            val issued = shadowOf(web).lastEvaluatedJavascript
            assertTrue(issued, issued.startsWith("a2j_HWUpdateToken('lx-${me.uid}-"))

            // The session ends: the server refuses the next token.
            server.state.revokeTokens(me.uid)
            bridgeOf(web).j2a_HWTokenWasExpire(1)
            StubSession.settle { shadowOf(web).lastEvaluatedJavascript != issued }
            assertEquals(issued, shadowOf(web).lastEvaluatedJavascript)
        } finally {
            StubSession.disconnect()
        }
    }
}

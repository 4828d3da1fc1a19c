package com.lannolio.lite

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.lite.data.CountryManager
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.tencent.mmkv.MMKV
import com.lannolio.lite.home.HomeFragment
import com.lannolio.lite.home.HomeGameFragment
import com.lannolio.lite.me.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubSession

/** The main screen for a signed-in user: its four tabs, home first, and a tab tap turns the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private lateinit var me: stubserver.User

    @Before
    fun setUp() {
        val server = StubSession.connect(app)
        me = server.state.newUser()
        StubSession.signIn(me)
    }

    /** Destroyed after each test: its refresh observer is one shared instance, which a second live screen may not take. */
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        main.destroy()
        StubSession.disconnect()
    }

    @Test
    fun signedInUserSeesTheTabsWithHomeFirst() {
        val main = main.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(main).nextStartedActivity)

        val pager = main.findViewById<ViewPager2>(AppResources.id.vp_home)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed })

        main.findViewById<View>(AppResources.id.tabMeLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is MeFragment && it.isResumed })
    }

    /** From the launcher with a saved login, the games tab (first of the four) shows the user's name and gold before the Me tab is opened. */
    @Test
    fun gamesTabShowsTheUserBeforeTheMeTab() {
        me.nick = "Myself"
        stubserver.parts.WalletPart.change(me, 1200.0, 0.0)
        // What a login leaves behind (as StartRunner saves it), with no user kept from an earlier start.
        val account = stubserver.StubServer.get().state.issueTokens(me, "robolectric", false)
        MMKV.mmkvWithID(app.packageName + "_preferences").putBoolean("checkboxPrivacy", true)
        MMKV.defaultMMKV().putString("lastCurrentUserInfo", Gson().toJson(account))
        MMKV.defaultMMKV().putString("currentUserAccessToken", account["access_token"].toString())
        MMKV.defaultMMKV().remove("currentUserInfo")
        KSAUserInfoController.getInstance().userInfoEntity = null
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup() // it goes on to the main screen
        shadowOf(Looper.getMainLooper()).idle()
        val games = main.setup().get().supportFragmentManager.fragments.filterIsInstance<HomeGameFragment>().single()
        StubSession.settle { games.mViewBinding.tvUserName.text.toString() == "Myself" && games.mViewBinding.userBalance.text.toString() == "1,200" }
        assertEquals("Myself", games.mViewBinding.tvUserName.text.toString())
        assertEquals("1,200", games.mViewBinding.userBalance.text.toString())
    }

    @Test
    fun mainStartLoadsTheServersCountries() {
        CountryManager::class.java.getDeclaredField("initFlag").apply { isAccessible = true }.setBoolean(CountryManager, false)
        CountryManager.countryMap.clear()
        main.setup()
        StubSession.settle { CountryManager.countryMap.isNotEmpty() }
        assertNotNull(CountryManager.countryMap["SA"])
    }
}

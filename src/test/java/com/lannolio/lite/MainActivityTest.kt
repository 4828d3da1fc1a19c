package com.lannolio.lite

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.HomeFragment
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

    @Before
    fun setUp() {
        val server = StubSession.connect(app)
        StubSession.signIn(server.state.newUser())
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

    @Test
    fun mainStartLoadsTheServersCountries() {
        CountryManager::class.java.getDeclaredField("initFlag").apply { isAccessible = true }.setBoolean(CountryManager, false)
        CountryManager.countryMap.clear()
        main.setup()
        StubSession.settle { CountryManager.countryMap.isNotEmpty() }
        assertNotNull(CountryManager.countryMap["SA"])
    }
}

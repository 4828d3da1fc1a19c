package com.lannolio.lite

import android.app.Application
import android.os.Looper
import com.lannolio.lite.commom.utils.BCSpConstants
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.utils.VersionUtil
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.mivenix.lib.core.kv.KSAMMKVController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession

/** The main screen's update prompt: a suggested update once a day, a forced one on every start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
    }

    @After
    fun tearDown() {
        server.state.latestAppVersion = "1.0.0"
        server.state.minAppVersion = "1.0.0"
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
    }

    /** Loads the version config as MainActivity does at start and returns the prompts it raised. */
    private fun start(vm: MainViewModel): List<Int> {
        val shown = mutableListOf<Int>()
        vm.versionUpdateEvent.observeForever { shown += it.status }
        AppConfigUtil.clear()
        KSAMMKVController.remove(BCSpConstants.VERSION_STATE)
        vm.initBaseData()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Where the config arrives its status is stored for the review gate, then the prompt is posted.
            if (KSAMMKVController.getInt(BCSpConstants.VERSION_STATE, -1) == AppConfigUtil.getAppConfig()?.status) {
                Thread.sleep(200)
                shadowOf(Looper.getMainLooper()).idle()
                return shown
            }
            Thread.sleep(50)
        }
        error("the version config never arrived")
    }

    @Test
    fun suggestedUpdateOnceADayForcedUpdateEveryTime() {
        server.state.latestAppVersion = "2.0.0"
        val first = MainViewModel()
        assertEquals(listOf(6), start(first))
        first.markVersionUpdateShown(AppConfigUtil.getAppConfig()!!)
        assertEquals(emptyList<Int>(), start(MainViewModel()))

        server.state.minAppVersion = "1.5.0"
        assertEquals(listOf(3), start(MainViewModel()))
    }

    /** Loads the base info as MainActivity does at start, naming a newer version than the installed one. */
    private fun loadNewerBaseInfo() {
        server.state.latestAppVersion = "2.0.0"
        BCSpUtils.saveMMKVString(BCSpConstants.NEW_UPDATE, "")
        MainViewModel().initClientBaseData()
        StubSession.settle { BCSpUtils.getMMKVString(BCSpConstants.NEW_UPDATE, "") == "2.0.0" }
    }

    @Test
    fun newerVersionInTheBaseInfoRaisesTheTabTip() {
        loadNewerBaseInfo()
        assertTrue(VersionUtil.isShowNewUpdateTab())
    }

    @Test
    fun savedNewerVersionShowsTheUpdate() {
        loadNewerBaseInfo()
        assertTrue(VersionUtil.isShowNewUpdate())
    }
}

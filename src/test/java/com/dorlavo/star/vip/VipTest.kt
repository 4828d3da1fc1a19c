package com.dorlavo.star.vip

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dorlavo.star.vip.ui.activity.VipMainActivity
import com.dorlavo.star.vip.ui.activity.VipPrivilegeActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubserver.User
import stubserver.parts.VipPart
import stubserver.parts.WalletPart
import stubserver.StubSession

/** The VIP centre and the privilege switches, as the stand-in server answers them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipTest {
    private lateinit var me: User

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val state = StubServer.get().state
        me = state.newUser()
        StubSession.signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun <T : Activity> waitFor(activity: T, done: (T) -> Boolean): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity)) return activity
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun vipCentreOpensOnTheLevelBought() {
        WalletPart.change(me, 50000.0, 0.0)
        VipPart.buy(me, me, 2, 1)
        val activity = waitFor(Robolectric.buildActivity(VipMainActivity::class.java).setup().get()) {
            it.introductions.size == VipPart.LEVELS && it.currentPosition == 1
        }
        assertEquals(VipPart.LEVELS, activity.introductions.size)
        assertEquals(1, activity.currentPosition)
        assertEquals(2, activity.viewModel.uiState.value.currentVipLevel)
    }

    @Test
    fun privilegeSwitchesShowTheSavedSetting() {
        me.extra["cloakingPower"] = 1
        me.extra["followPower"] = 0
        val activity = waitFor(Robolectric.buildActivity(VipPrivilegeActivity::class.java).setup().get()) {
            it.viewModel.uiState.value.uid.isNotEmpty() && !it.viewModel.uiState.value.loading
        }
        assertTrue(activity.mViewBinding.onlineInvisibleSwitch.isChecked)
        assertTrue(activity.mViewBinding.antiTrackingSwitch.isChecked)
    }

}

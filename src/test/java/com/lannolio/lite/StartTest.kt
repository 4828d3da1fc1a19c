package com.lannolio.lite

import android.app.Activity
import android.os.Looper
import com.google.gson.Gson
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lin.router.api.LinRouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as Android runs it: App from the manifest, then its LAUNCHER activity
 * (SplashActivity), which routes to login or, with a saved login, to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun nextScreenAfterLaunch(): String? {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun freshInstallStartsLogin() {
        assertTrue(LinRouter.isInitialized)
        assertEquals("com.lannolio.lite.login.LoginActivity", nextScreenAfterLaunch())
    }

    @Test
    fun savedLoginStartsMain() {
        // What an earlier login leaves behind: the accepted privacy box, the account and its token.
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MMKV.mmkvWithID(app.packageName + "_preferences").putBoolean("checkboxPrivacy", true)
        val account = KSAAccountInfo().apply {
            uid = 1001L
            refresh_token = "refresh-1001"
        }
        MMKV.defaultMMKV().putString("lastCurrentUserInfo", Gson().toJson(account))
        MMKV.defaultMMKV().putString("currentUserAccessToken", "token-1001")

        assertEquals("com.lannolio.lite.MainActivity", nextScreenAfterLaunch())
    }
}

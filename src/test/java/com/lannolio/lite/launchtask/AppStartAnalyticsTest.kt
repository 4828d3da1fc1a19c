/*
 * Seeds MMKV with accepted privacy terms and a saved login for uid 2002, launches the manifest's
 * launcher activity, and runs queued main-thread work. It then checks that ThinkingData and
 * AppsFlyer both hold that uid. All seeding precedes the launch.
 */
package com.lannolio.lite.launchtask

import android.app.Activity
import android.os.Looper
import cn.thinkingdata.analytics.TDAnalytics
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The analytics the program's start hands the user to: App starts them, the splash restores the saved login. */
@RunWith(RobolectricTestRunner::class)
class AppStartAnalyticsTest {

    @Test
    fun savedLoginStartTellsAnalyticsTheUser() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // The privacy flag goes to the package's "_preferences" store, not the default one.
        MMKV.mmkvWithID(app.packageName + "_preferences").putBoolean("checkboxPrivacy", true)
        MMKV.defaultMMKV().putString("lastCurrentUserInfo", Gson().toJson(KSAAccountInfo().apply {
            uid = 2002L
            refresh_token = "refresh-2002"
        }))
        MMKV.defaultMMKV().putString("currentUserAccessToken", "token-2002")

        // The launcher is resolved from the manifest, so the test follows whichever activity
        // starts the app.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(launcher, launch).setup()
        // Runs posted start work before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ThinkingAnalyticsManager.initialized.get())
        // The Long uid 2002 is expected back as the string "2002".
        assertEquals("2002", TDAnalytics.getAccountId())
        assertEquals("2002", AppsFlyerLib.getInstance().customerUserId)
    }
}

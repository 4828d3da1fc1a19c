/*
 * Checks who the app treats as signed in: BasicConfig's uid and token, either set in memory or
 * read back from the two MMKV keys the login flow writes. setUp gives the core library its
 * application and initializes MMKV before any test touches storage. tearDown resets the uid to 0
 * and the token to null and removes both keys, so no test sees another test's login.
 */
package com.lannolio.lite.commom.base

import android.app.Application
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Who is signed in: set by login, or restored from the account the login flow stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasicConfigTest {

    @Before
    fun setUp() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        BasicConfig.setCurrentUid(0L)
        BasicConfig.setAccessToken(null)
        KSAMMKVController.remove("lastCurrentUserInfo")
        KSAMMKVController.remove("currentUserAccessToken")
    }

    @Test
    fun signedOutWithoutAccountOrToken() {
        assertEquals(0L, BasicConfig.currentUid)
        assertFalse(BasicConfig.isLogin())
        BasicConfig.setCurrentUid(7L)
        // A uid alone is not a login: with no token stored or set, isLogin stays false even after
        // setCurrentUid(7).
        assertFalse(BasicConfig.isLogin())
    }

    @Test
    fun storedAccountSurvivesARestart() {
        KSAMMKVController.putString("lastCurrentUserInfo", """{"uid":1234,"access_token":"t"}""")
        KSAMMKVController.putString("currentUserAccessToken", "t")

        // Nothing is set in memory here, so the uid 1234 must come from the stored account JSON,
        // and the stored token must surface as DeviceInfo's ticket.
        assertEquals(1234L, BasicConfig.getCurrentUid())
        assertTrue(BasicConfig.INSTANCE.isLogin())
        assertEquals("t", DeviceInfo.getTicket())
    }

    @Test
    fun loginOverridesTheStoredAccount() {
        KSAMMKVController.putString("lastCurrentUserInfo", """{"uid":1}""")
        BasicConfig.setCurrentUid(99L)
        BasicConfig.setAccessToken("fresh")

        // Values set in memory win over the stored account: the uid reads 99 and not the stored 1,
        // and the ticket is the fresh token.
        assertEquals(99L, BasicConfig.currentUid)
        assertEquals("fresh", DeviceInfo.getTicket())
        assertTrue(BasicConfig.isLogin())
    }
}

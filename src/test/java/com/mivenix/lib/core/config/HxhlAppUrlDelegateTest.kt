/*
 * Checks how the base server address is chosen. A system property named by `BASE_URL_PROPERTY`
 * redirects every address. Without the property, a value stored under `BASE_URL_KEY` is what
 * `AppHttpUrlDevMaster` reports. `devEnvironment` and `devMode` switch the delegate's URL classes.
 * MMKV is initialised first because stored values are read and written through
 * `KSAMMKVController`. The property and `devMode` are reset after each test.
 */
package com.mivenix.lib.core.config

import android.app.Application
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Where requests, pages and the socket go: the configured server, per environment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HxhlAppUrlDelegateTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
        KSAAppBasicConfig.devMode = 0
    }

    @Test
    fun thePropertyPointsEveryAddressAtTheServer() {
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, "http://127.0.0.1:8123/")
        val delegate = KSAAppBasicConfig.getUrlDelegate()

        assertEquals("http://127.0.0.1:8123", delegate.urlConfig.baseUrl)
        assertEquals("http://127.0.0.1:8123/", KSAAppBasicConfig.endpoints.getUrl())
        assertEquals("http://127.0.0.1:8123/front/a.html", delegate + "/front/a.html")
        assertEquals(listOf("ws://127.0.0.1:8123"), KSAAppBasicConfig.appConfig.getSocketUrls())
    }

    @Test
    fun theStoredSettingAppliesWithoutTheProperty() {
        // MMKV storage persists between tests, so the key is removed in `finally` even when the
        // assertion fails.
        KSAMMKVController.putString(HxhlAppUrlDelegate.BASE_URL_KEY, "http://localhost:9000")
        try {
            assertEquals("http://localhost:9000", AppHttpUrlDevMaster.baseUrl)
        } finally {
            KSAMMKVController.remove(HxhlAppUrlDelegate.BASE_URL_KEY)
        }
    }

    @Test
    fun devModeSwitchesTheEnvironment() {
        // Setting the environment also stores 1 under "KEY_APP_DEV", as the third assertion
        // checks.
        KSAAppBasicConfig.devEnvironment = 1
        assertTrue(KSAAppBasicConfig.getUrlDelegate().appHttpUrl is AppHttpUrlDevDebug)
        assertTrue(KSAAppBasicConfig.isTestEnv)
        assertEquals(1, KSAMMKVController.getInt("KEY_APP_DEV", -1))

        // With `devMode` 2, `currentService` becomes `AppHttpUrlDevForward` and `isTestEnv` reads
        // false, even though `devEnvironment` is still 1.
        KSAAppBasicConfig.devMode = 2
        assertTrue(KSAAppBasicConfig.getUrlDelegate().currentService is AppHttpUrlDevForward)
        assertFalse(KSAAppBasicConfig.isTestEnv)
    }
}

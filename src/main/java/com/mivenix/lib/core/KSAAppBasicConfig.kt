/*
 * Process-wide mutable configuration for the library: the Application, directories, hosts, device
 * tier and network environment. Address consumers read urlDelegate.currentService, which only the
 * devMode setter replaces. Setting devMode, directly or through devEnvironment, switches every
 * endpoint view at once and persists the choice. Many members are aliases that expose one value
 * under several names for Kotlin and Java callers.
 */
package com.mivenix.lib.core

import android.app.Application
import com.mivenix.lib.core.config.APPHttpUrlConfigService
import com.mivenix.lib.core.config.AppHttpUrlDevDebug
import com.mivenix.lib.core.config.AppHttpUrlDevForward
import com.mivenix.lib.core.config.AppHttpUrlDevMaster
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.mivenix.lib.core.config.PhoneLevel
import com.mivenix.lib.core.delegate.DeviceManagerDelegate
import com.mivenix.lib.core.kv.KSAMMKVController
import android.content.Context
import java.io.File

object KSAAppBasicConfig {

    @JvmField
    val instance: KSAAppBasicConfig = this

    @JvmStatic
    fun getInstance(): KSAAppBasicConfig = this

    val appContext: Context?
        get() = app

    val context: Context?
        get() = app

    /** Root for app files; App.onCreate sets it (external files dir or filesDir). */
    @JvmStatic
    lateinit var rootDir: File

    /**
     * Like rootDir, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var tempPicDir: File

    /** The installed versionName, "" before the app is set. */
    val versionName: String
        get() = app?.let {
            // Package-manager errors are swallowed by runCatching, so this getter never throws.
            // The lookup is repeated on every read.
            runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull()
        }.orEmpty()

    val appVersion: String
        get() = versionName

    @JvmStatic
    var app: Application? = null

    @JvmStatic
    var appInitialized: Boolean = false

    /**
     * Volatile makes a write from one thread visible to readers on other threads; appInitialized
     * has no such guarantee.
     */
    @Volatile
    @JvmStatic
    var ready: Boolean = false

    @JvmStatic
    var logDir: File? = null

    @JvmStatic
    var dataDir: File? = null

    @JvmStatic
    var cdnBaseUrl: String = ""

    val cDNBaseUrl: String
        get() = cdnBaseUrl

    /**
     * AppOssUrlUtils passes URLs that start with this host through unchanged.
     */
    @JvmStatic
    fun getFinalOssHost(): String = ossHost

    @JvmStatic
    var ossHost = ""

    /**
     * Created with the object; the devMode setter swaps its currentService.
     */
    @JvmField
    val urlDelegate = HxhlAppUrlDelegate()

    @JvmStatic
    fun getUrlDelegate(): HxhlAppUrlDelegate = urlDelegate

    /** The current environment's addresses (same as urlDelegate.urlConfig). */
    val endpoints: APPHttpUrlConfigService
        get() = urlDelegate.currentService

    val appConfig: APPHttpUrlConfigService
        get() = urlDelegate.currentService

    fun isDebug(): Boolean = urlDelegate.isDebug()

    /** True in the development/test environment (devMode 1). */
    @JvmStatic
    val isTestEnv: Boolean
        get() = urlDelegate.isDebug()

    /**
     * The lazy delegate builds the DeviceManagerDelegate on first access and is synchronised by
     * default, so only one instance is created.
     */
    @get:JvmName("deviceManagerValue")
    val deviceManager: DeviceManagerDelegate by lazy { DeviceManagerDelegate() }

    @JvmStatic
    fun getDeviceManager(): DeviceManagerDelegate = deviceManager

    /**
     * A field of its own, not linked to phoneLevel; reading it before assignment throws.
     */
    @JvmStatic
    lateinit var themis: PhoneLevel

    /** Device tier, set by App.setPhoneLevel; None until then. */
    @get:JvmName("phoneLevelValue")
    @set:JvmName("phoneLevelSet")
    var phoneLevel: PhoneLevel = PhoneLevel.None

    @JvmStatic
    fun getPhoneLevel(): PhoneLevel = phoneLevel

    @JvmStatic
    fun getConfig(): PhoneLevel = phoneLevel

    @JvmStatic
    fun getPhoneCompat(): PhoneLevel = phoneLevel

    @JvmField
    var enabled = true

    @JvmField
    var appFlags: Int = 0

    /**
     * 开发环境模式 0 master 1 debug 2 forward
     */
    @Volatile
    @JvmStatic
    var devMode: Int = 0
        set(value) {
            // The value is stored and written to KEY_APP_DEV before the switch. A value outside 0
            // to 2 is still stored and persisted but leaves currentService unchanged, so devMode
            // and the active endpoints can then disagree.
            field = value
            KSAMMKVController.putInt("KEY_APP_DEV", field)
            when (field) {
                0 -> {
                    urlDelegate.currentService = AppHttpUrlDevMaster
                }

                1 -> {
                    urlDelegate.currentService = AppHttpUrlDevDebug
                }

                2 -> {
                    urlDelegate.currentService = AppHttpUrlDevForward
                }
            }
        }

    /** The environment chosen on the login screen; the same value as devMode. */
    var devEnvironment: Int
        get() = devMode
        set(value) {
            devMode = value
        }
}

package com.mivenix.lib.core

import com.lannolio.lite.App
import com.mivenix.lib.core.config.AppHttpUrlDevDebug
import com.mivenix.lib.core.config.AppHttpUrlDevForward
import com.mivenix.lib.core.config.AppHttpUrlDevMaster
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.mivenix.lib.core.config.PhoneLevel
import com.mivenix.lib.core.delegate.DeviceManagerDelegate
import com.mivenix.lib.core.kv.KSAMMKVController
import java.io.File

object KSAAppBasicConfig {

    /**
     * Must be set before dpToPx and the resource helpers run, which dereference it with !!.
     */
    @JvmStatic
    var app: App? = null

    @JvmStatic
    var appInitialized: Boolean = false

    @Volatile
    @JvmStatic
    var ready: Boolean = false

    @JvmStatic
    var logDir: File? = null

    @JvmStatic
    var dataDir: File? = null

    @JvmStatic
    var cdnBaseUrl: String? = ""

    @JvmStatic
    var ossHost = ""

    /**
     * Created once on first access under a lock; the devMode setter swaps its currentService.
     */
    @JvmStatic
    val urlDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HxhlAppUrlDelegate() }

    @JvmStatic
    val deviceManager: DeviceManagerDelegate by lazy { DeviceManagerDelegate() }

    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var themis: PhoneLevel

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
            // Persisted under "KEY_APP_DEV" before the switch; values other than 0, 1, 2 are
            // stored but leave currentService unchanged.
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
}

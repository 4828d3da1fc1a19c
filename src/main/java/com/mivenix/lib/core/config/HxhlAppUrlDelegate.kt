package com.mivenix.lib.core.config

import com.mivenix.lib.core.kv.KSAMMKVController

/**
 * Holds the environment in use (KSAAppBasicConfig.devMode picks it) and hands out its addresses.
 */
class HxhlAppUrlDelegate {
    @Volatile
    var currentService: APPHttpUrlConfigService = AppHttpUrlDevMaster

    val appHttpUrl: APPHttpUrlConfigService
        get() = currentService

    val urlConfig: APPHttpUrlConfigService
        get() = currentService

    fun isDebug(): Boolean = currentService.isDebug()

    /** XLog's test-environment switch (App.initXLog): on for a debug server. */
    fun getLogConfig(): Boolean = isDebug()

    fun getRlEndpoint(): String = currentService.getImgsUrl()

    /** An H5 page on the current server: delegate + "/front/page.html". */
    operator fun plus(path: String): String = currentService.baseUrl + path

    override fun toString(): String = currentService.baseUrl

    companion object {
        /** System property that sets the server, e.g. -Dapp.base.url=http://127.0.0.1:8080/ */
        const val BASE_URL_PROPERTY = "app.base.url"

        /** The same setting kept in MMKV, for a run on a device. */
        const val BASE_URL_KEY = "KEY_APP_BASE_URL"

        /** Used when nothing is configured. */
        const val DEFAULT_BASE_URL = "http://localhost"

        /** The configured server origin, without a trailing slash. */
        @JvmStatic
        fun configuredBaseUrl(): String {
            val configured = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: runCatching { KSAMMKVController.getString2(BASE_URL_KEY, null) }.getOrNull()
                    ?.takeIf { it.isNotBlank() }
                ?: DEFAULT_BASE_URL
            return configured.trim().trimEnd('/')
        }
    }
}

package com.mivenix.lib.core.config

/**
 * The server addresses of one environment. Every address comes from the configured base URL
 * (HxhlAppUrlDelegate.configuredBaseUrl), so a run or a test points the app at its own server.
 */
interface APPHttpUrlConfigService {
    /** API origin without a trailing slash, e.g. "http://host:8080". */
    val baseUrl: String
        get() = HxhlAppUrlDelegate.configuredBaseUrl()

    fun baseUrl(): String = baseUrl

    /** Base URL for Retrofit (ends with "/"). */
    fun getUrl(): String = "$baseUrl/"

    /** Where relative image and resource paths are fetched. */
    fun getImgsUrl(): String = baseUrl

    /** Origin of the H5 pages (agreements, help, rules). */
    fun h5ApiOrigin(): String = baseUrl

    /** The app socket at the same host: http becomes ws, https becomes wss. */
    fun getSocketUrls(): List<String> = listOf(baseUrl.replaceFirst("http", "ws"))

    fun isDebug(): Boolean = false
}

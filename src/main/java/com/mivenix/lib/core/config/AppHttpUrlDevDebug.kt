/*
 * Debug environment. It takes the same configured base URL as the other environments, but isDebug
 * returns true.
 */
package com.mivenix.lib.core.config

/** Development/test environment (devMode 1). */
object AppHttpUrlDevDebug : APPHttpUrlConfigService {
    @JvmStatic
    val instance: AppHttpUrlDevDebug
        get() = this

    override fun isDebug(): Boolean = true
}

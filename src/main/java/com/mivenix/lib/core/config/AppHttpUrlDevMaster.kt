/*
 * Production environment. HxhlAppUrlDelegate starts out with it, and isDebug stays false.
 */
package com.mivenix.lib.core.config

/** Production environment (devMode 0). */
object AppHttpUrlDevMaster : APPHttpUrlConfigService {
    @JvmStatic
    val instance: AppHttpUrlDevMaster
        get() = this
}

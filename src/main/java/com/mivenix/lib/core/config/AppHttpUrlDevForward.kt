/*
 * Pre-release environment that keeps every interface default, so isDebug stays false.
 */
package com.mivenix.lib.core.config

/** Pre-release environment (devMode 2). */
object AppHttpUrlDevForward : APPHttpUrlConfigService {
    @JvmStatic
    val instance: AppHttpUrlDevForward
        get() = this
}

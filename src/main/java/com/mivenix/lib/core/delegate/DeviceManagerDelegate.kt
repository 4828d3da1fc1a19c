/*
 * Gives access to device services through the application context held in KSAAppBasicConfig; the
 * activity and connectivity managers are looked up again on every call, and runtime returns the
 * current JVM runtime.
 */
package com.mivenix.lib.core.delegate

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import com.mivenix.lib.core.KSAAppBasicConfig

class DeviceManagerDelegate {
    private val primaryLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProcessorsProvider.getPrimaryProcessor() }
    private val secondaryLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProcessorsProvider.getSecondaryProcessor()
    }
    val memoryInfo = ActivityManager.MemoryInfo()

    val runtime: Runtime
        get() = Runtime.getRuntime()

    val activityManager: ActivityManager
        get() = KSAAppBasicConfig.context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    fun getConnectivityManager(): ConnectivityManager? = Companion.getConnectivityManager()

    companion object {

        fun getConnectivityManager(): ConnectivityManager? {
            // The as? cast gives null if the service is of another type, but a null context still
            // throws at the !! assertion.
            return KSAAppBasicConfig.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }
    }
}

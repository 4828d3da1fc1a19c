package com.mivenix.lib.core.delegate

import android.app.ActivityManager
import android.content.Context
import com.mivenix.lib.core.KSAAppBasicConfig

/** The system handles DeviceManagerDelegate reads memory and CPU figures from. */
object ProcessorsProvider {
    @JvmStatic
    fun getPrimaryProcessor(): ActivityManager =
        KSAAppBasicConfig.app!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @JvmStatic
    fun getSecondaryProcessor(): Runtime = Runtime.getRuntime()
}

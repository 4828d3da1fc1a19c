package com.lannolio.lite.commom.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lannolio.lite.commom.base.BasicConfig

object NetworkUtils {
    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isAvailable(): Boolean {
        // A missing service, no active network, or no capabilities for it all give false instead
        // of throwing.
        val manager = BasicConfig.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This asks only whether the network claims internet access, not whether that access was
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

package com.lannolio.lite.commom.base

import android.content.Context
import com.lannolio.lite.commom.utils.MultiLanguageUtils

/** Values about this install that requests carry. */
object DeviceInfo {
    /** The signed-in user's ticket (access token); "" when signed out. */
    @JvmStatic
    fun getTicket(): String = BasicConfig.getAccessToken()

    @JvmStatic
    fun getLocalVersionName(context: Context?): String = context?.let {
        runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull()
    }.orEmpty()

    @JvmStatic
    fun getLanguage(): String = MultiLanguageUtils.fetchLanguageType()

    @JvmStatic
    fun getDeviceDensity(): Int? = runCatching { BasicConfig.appContext.resources.displayMetrics.densityDpi }.getOrNull()
}

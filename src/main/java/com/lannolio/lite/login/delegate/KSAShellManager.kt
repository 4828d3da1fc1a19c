package com.lannolio.lite.login.delegate

import android.content.Context
import com.lannolio.lite.login.LoginActivity
import com.mivenix.lib.core.KSAAppBasicConfig

/**
 * The app shell as the login screen's environment switch calls it: the application context, and
 * a restart that reopens the splash screen in a fresh process.
 */
object KSAShellManager {
    fun appContext(): Context? = KSAAppBasicConfig.appContext
}

suspend fun Context.restartApp(activity: LoginActivity) = restartSplash(activity)

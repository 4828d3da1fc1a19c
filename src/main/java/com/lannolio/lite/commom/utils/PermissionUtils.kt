/*
 * Opens the system settings page for this app through the application context, skipping it when no
 * activity can handle the request and swallowing any exception.
 */
package com.lannolio.lite.commom.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.lannolio.lite.commom.base.BasicConfig

object PermissionUtils {
    private fun isIntentAvailable(intent: Intent): Boolean {
        val packageManager: PackageManager = BasicConfig.appContext.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    fun launchAppDetailsSettings() {
        try {
            val intent1 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent1.setData(Uri.parse("package:" + BasicConfig.appContext.packageName))
            if (isIntentAvailable(intent1)) {
                // NEW_TASK is needed because an application context, not an activity, starts it.
                BasicConfig.appContext.startActivity(intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (ignore: Exception) {
        }
    }
}

package com.lannolio.lite

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.tencent.mmkv.MMKV

/**
 * Start-up work App delegates: storage and server environment, and activity tracking.
 */
class AppContextDelegate(private val app: Application) {

    /**
     * Opens MMKV and restores the server environment chosen earlier (KEY_APP_DEV, 0 master).
     */
    fun initAppDev() {
        MMKV.initialize(app)
        KSAAppBasicConfig.devMode = KSAMMKVController.getInt("KEY_APP_DEV", 0)
    }

    /**
     * Keeps ActivityStackManager's stack in step with the live activities.
     */
    fun initActivityLifecycleCallback() {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStackManager.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStackManager.removeFromStack(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

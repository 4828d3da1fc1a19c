package com.dorlavo.star.bridge

import com.lannolio.lite.launchtask.`AppStartupTaskQueue$initAppBridge$2`

class DataBridgeManager {

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: DataBridgeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataBridgeManager()
        }
    }

    /////////////////////初始化监听回调/////////////////////
    var appBridge: `AppStartupTaskQueue$initAppBridge$2`? = null
}

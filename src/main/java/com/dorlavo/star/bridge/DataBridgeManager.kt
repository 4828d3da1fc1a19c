/*
 * Lazily created singleton, guarded by a synchronized lazy, holding an optional room-module
 * callback that stays null until some caller assigns it.
 */
package com.dorlavo.star.bridge

import com.dorlavo.star.bridge.interfaces.OnRoomModuleDataCallBack

class DataBridgeManager {

    companion object {
        val instance: DataBridgeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataBridgeManager()
        }
    }

    /////////////////////初始化监听回调/////////////////////
    var appBridge: OnRoomModuleDataCallBack? = null
}

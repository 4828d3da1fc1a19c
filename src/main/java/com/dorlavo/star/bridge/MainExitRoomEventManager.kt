/*
 * Lazily created singleton holding a nullable listener that receives a possibly null
 * ExitRoomEvent.
 */
package com.dorlavo.star.bridge

import com.dorlavo.star.room.core.bean.ExitRoomEvent

class MainExitRoomEventManager {

    companion object {
        /**
         * Renames the JVM getter to instance() so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance: MainExitRoomEventManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MainExitRoomEventManager()
        }

        fun getInstance(): MainExitRoomEventManager = instance
    }

    /////////////////////退出房间数据回调到首页/////////////////////
    var exitRoomEvent : ((ExitRoomEvent?) -> Unit)? = null
}

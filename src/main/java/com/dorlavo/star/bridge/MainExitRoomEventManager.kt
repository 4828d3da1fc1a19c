package com.dorlavo.star.bridge

import com.lannolio.lite.IndexedFunction1

class MainExitRoomEventManager {

    companion object {
        /**
         * One shared instance, created lazily and synchronized on first access.
         */
        val instance: MainExitRoomEventManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MainExitRoomEventManager()
        }
    }

    /////////////////////退出房间数据回调到首页/////////////////////
    var exitRoomEvent : IndexedFunction1? = null
}

/*
 * Waits five minutes in the calling coroutine, then sends a microphone-permission tip.
 */
package com.dorlavo.star.room.game_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

object RoomMicInfoLongDelay {

    suspend fun execute() {

        // 1000 ms × 60 × 5 = 300,000 ms.
        delay(1000L * 60 * 5)
        SocketHandleMsgManager.getInstance().sendMicroPermissionTip()
    }


}

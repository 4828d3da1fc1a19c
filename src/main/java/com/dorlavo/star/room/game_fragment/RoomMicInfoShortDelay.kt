/*
 * Waits two minutes in the calling coroutine, then sends a follow tip.
 */
package com.dorlavo.star.room.game_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

object RoomMicInfoShortDelay {
    suspend fun execute() {

        // 120,000 ms; if the coroutine is cancelled during this wait, the tip is never sent.
        delay(1000L * 60 * 2)
        SocketHandleMsgManager.getInstance().sendFollowTip()
    }


}

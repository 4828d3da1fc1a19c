/*
 * Suspends for two minutes (2 × 60 × 1000 = 120,000 ms), then calls sendFollowTip; cancelling
 * during the delay skips the call.
 */
package com.dorlavo.star.room.ball_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

internal suspend fun delayTwoMinutesThenNotifySocket() {
    delay(2 * 60 * 1000L)
    SocketHandleMsgManager.getInstance().sendFollowTip()
}

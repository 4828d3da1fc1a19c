/*
 * Suspends for five minutes (5 × 60 × 1000 = 300,000 ms), then calls sendMicroPermissionTip;
 * cancelling during the delay skips the call.
 */
package com.dorlavo.star.room.ball_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

internal suspend fun delayFiveMinutesThenNotifySocket() {
    delay(5 * 60 * 1000L)
    SocketHandleMsgManager.getInstance().sendMicroPermissionTip()
}

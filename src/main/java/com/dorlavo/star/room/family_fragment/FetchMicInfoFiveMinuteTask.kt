/*
 * Suspends 300000 ms (five minutes), then sends the socket manager's microphone permission tip;
 * cancelling the coroutine during the wait skips the tip.
 */
package com.dorlavo.star.room.family_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

/**延迟5分钟后执行 SocketHandleMsgManager 的定时任务*/
suspend fun fetchMicInfoFiveMinuteTask(){
    delay(1000 * 60 * 5)
    SocketHandleMsgManager.getInstance().sendMicroPermissionTip()
}

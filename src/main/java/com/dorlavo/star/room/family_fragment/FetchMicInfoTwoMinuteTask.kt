/*
 * Suspends 120000 ms (two minutes), then sends the socket manager's follow tip; cancelling the
 * coroutine during the wait skips it.
 */
package com.dorlavo.star.room.family_fragment

import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.delay

/**延迟2分钟后执行 SocketHandleMsgManager 的定时任务*/
suspend fun fetchMicInfoTwoMinuteTask(){
    delay(1000 * 60 * 2)
    SocketHandleMsgManager.getInstance().sendFollowTip()
}

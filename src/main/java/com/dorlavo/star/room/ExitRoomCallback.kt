/*
 * Relays the outcome of an exit-room request: success runs the optional onFinish before reporting
 * true to the exit result listener, and failure reports only false.
 */
package com.dorlavo.star.room

import com.dorlavo.star.room.manager.ExitRoomResultEventManager
import com.dorlavo.star.room.socket.interfaces.CallBack

class ExitRoomCallback(private val onFinish: (() -> Unit)?) : CallBack<String?> {
    override fun onSuccess(result: String?) {
        onFinish?.invoke()
        ExitRoomResultEventManager.getInstance().resultListener?.invoke(true)
    }

    override fun onFail(code: Int, error: String?) {
        ExitRoomResultEventManager.getInstance().resultListener?.invoke(false)
    }
}

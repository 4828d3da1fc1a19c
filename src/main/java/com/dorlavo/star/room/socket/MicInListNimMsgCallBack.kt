/*
 * Answers a successful report by posting a SocketMsgRunnable for this manager and uid, with mode
 * 2, to the room message controller's work handler.
 */
package com.dorlavo.star.room.socket

import com.dorlavo.star.room.socket.controller.SocketRoomMsgController
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

internal class MicInListNimMsgCallBack(
    private val manager: SocketHandleMsgManager,
    private val uid: String
) : SocketEventCallBack() {
    override fun onSuccess(bean: IMReportBean) {
        // The runnable runs 300 ms later, and only if the work handler is not null.
        SocketRoomMsgController.getInstance().workHandler
            ?.postDelayed(SocketMsgRunnable(manager, uid, 2), 300)
    }

    override fun onError(msg: String?) {}
}

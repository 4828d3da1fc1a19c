/*
 * Handles the reply to an enter-room request. A transport error, a nonzero errno or a failure
 * while applying the reply makes the wrapped IMProCallBack get onError; otherwise the member and
 * queue_list are applied to the controller and then onSuccess is called.
 */
package com.dorlavo.star.room.socket.controller

import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMProCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

class EnterRoomCallback(
    t: Int,
    val callback: IMProCallBack,
    private val controller: SocketRoomMsgController,
    private val position: Int
) : SocketEventCallBack(t) {
    /**
     * The error text is dropped; the caller always gets the fixed code -1101 with an empty
     * message.
     */
    override fun onError(msg: String?) {
        callback.onError(-1101, "")
    }

    override fun onSuccess(imReportBean: IMReportBean) {
        val ret = imReportBean.reportData
        // A rejected request passes the server's own errno and errmsg through, and no room data is
        // applied.
        if (ret.errno != 0) {
            callback.onError(ret.errno, ret.errmsg)
            HxhlLog.e(SocketRoomMsgController.TAG, "enterRoom reportData.errno")
            return
        }
        SocketHandleMsgManager.getInstance()
        val dataObj = ret.data
        val currentMember = dataObj.getStringOr("member", "")
        val queueList = dataObj.getJsonList("queue_list")
        // Any exception while applying the data, such as a non-numeric account in a slot, becomes
        // -1101, so the caller gets onError or onSuccess but never both.
        try {
            SocketRoomMsgController.applyEnterRoomData(
                controller,
                currentMember, queueList, position
            )
        } catch (e: Exception) {
            callback.onError(-1101, "")
            return
        }

        // Reached only after the member and mic queue are stored.
        callback.onSuccess(imReportBean)
    }
}

/*
 * Turns the socket reply to an exit-room send into a CallBack outcome: result code 0 means success
 * and clears the saved enter_start_time. Any other code, or a socket error, reports failure with
 * code 0 and an empty message.
 */
package com.dorlavo.star.room

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.socket.interfaces.CallBack
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

internal class SendExitRoomCallback(
    private val callBack: CallBack<String>?,
    type: Int
) :
    SocketEventCallBack(type) {
    override fun onError(errorCode: String) {
        OutlinedAppHelpers.C("sendExitRoom onError errorCode-1 errorMsg", errorCode, "RoomExtUtils")
        callBack?.onFail(0, "")
    }

    override fun onSuccess(imReportBean: IMReportBean) {
        HxhlLog.i("RoomExtUtils", "sendExitRoom onSuccessPro $imReportBean")
        if (imReportBean.resultHeader.code == 0) {
            callBack?.onSuccess("")
            // The stored enter start time is reset to 0 only when it was positive, and only after
            // the success callback has run.
            val roomInfoHistory =BCSpUtils.getLong("enter_start_time", 0L)
            if (roomInfoHistory > 0) {
                BCSpUtils.saveLong("enter_start_time",0)
            }
        } else {
            callBack?.onFail(0, "")
        }
    }
}

/*
 * Reports the result of sending a quote message. A failed send is logged, and its message is shown
 * as a toast when it is not empty; a reply with a nonzero errno shows the server's errmsg.
 */
package com.dorlavo.star.room.socket.controller

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

class SendQuoteMsgCallback(t: Int): SocketEventCallBack(t) {
    override fun onError(msg: String?) {
        OutlinedAppHelpers.D(
            "sendQuoteMsg errorCode=-1 errorMsg=", msg,
            SocketRoomMsgController.TAG
        )
        if (!msg.isNullOrEmpty()) {
            MyToastUtils.show(msg)
        }
    }

    override fun onSuccess(imReportBean: IMReportBean) {
        if (imReportBean.reportData.errno != 0) {
            MyToastUtils.show(imReportBean.reportData.errmsg)
        }
    }
}

/*
 * Shows the result of sending a room text message. A transport error is logged and toasted if it
 * has text, a reply with a nonzero errno toasts its errmsg, and a success shows nothing.
 */
package com.dorlavo.star.room.socket.controller

import android.text.TextUtils
import android.util.Log
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

class SendTextMsgCallback(t: Int):SocketEventCallBack(t) {
    override fun onError(msg: String?) {
        Log.e("sendTextMsg----->  ", "error")
        if (!TextUtils.isEmpty(msg)) {
            MyToastUtils.show(msg)
        }
    }

    override fun onSuccess(imReportBean: IMReportBean) {
        if (imReportBean.reportData.errno != 0) {
            MyToastUtils.show(imReportBean.reportData.errmsg)
        }
    }
}

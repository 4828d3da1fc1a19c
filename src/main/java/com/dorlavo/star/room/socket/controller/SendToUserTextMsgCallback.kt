/*
 * Handles the result of a text message sent to a single user. Errors are logged and toasted when
 * their text is not empty, while replies of any errno are only logged and show nothing to the
 * user.
 */
package com.dorlavo.star.room.socket.controller

import android.text.TextUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

class SendToUserTextMsgCallback(t: Int): SocketEventCallBack(t) {
    override fun onError(msg: String?) {
        HxhlLog.i(SocketRoomMsgController.TAG, "sendToUserTextMsg onError errorCode-1 errorMsg$msg")
        if (!TextUtils.isEmpty(msg)) {
            MyToastUtils.show(msg)
        }
    }

    override fun onSuccess(imReportBean: IMReportBean) {
        HxhlLog.i(SocketRoomMsgController.TAG, "sendToUserTextMsg errno" + imReportBean.reportData.errno)
    }
}

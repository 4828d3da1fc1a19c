/*
 * Socket send callback that shows any error string as a toast and does nothing on success.
 */
package com.dorlavo.star.room.msg

import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean

class RoomShareMessageCallback : SocketEventCallBack() {

    override fun onError(err: String?) {
        MyToastUtils.show(err)
    }

    override fun onSuccess(imReportBean: IMReportBean) {

    }

}

package com.dorlavo.star.room.ws.model.im

/** Result of entering a room over the socket: errorCode is the server's errno or -1101 when the socket failed. */
abstract class IMProCallBack {
    abstract fun onSuccess(imReportBean: IMReportBean)

    abstract fun onError(errorCode: Int, errorMsg: String)
}

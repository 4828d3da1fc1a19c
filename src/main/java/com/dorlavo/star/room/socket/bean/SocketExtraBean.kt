package com.dorlavo.star.room.socket.bean

import java.io.Serializable

/**
 * Serializable holder of three values that reset() sets back to zero in place.
 */
class SocketExtraBean : Serializable {
    var stg = 0// 标签
    var spk: Int = 0// 状态
    var lastTime = 0L// 上一次时间

    fun reset() {
        spk = 0
        stg = 0
        lastTime = 0L
    }
}

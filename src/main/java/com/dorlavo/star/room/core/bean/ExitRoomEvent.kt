/*
 * Event carrying the room to leave, with an exit delay in milliseconds that defaults to 0.
 */
package com.dorlavo.star.room.core.bean

import com.lannolio.lite.data.RoomInfo

class ExitRoomEvent(val roomInfo: RoomInfo?) {

    var delayMillis: Long = 0L

    constructor(roomInfo: RoomInfo?, extra: String?) : this(roomInfo) {

    }

    /**
     * 延时退出房间
     * @param roomInfo
     * @param delayMillis
     */
    constructor(roomInfo: RoomInfo?, delayMillis: Long) : this(roomInfo) {
        this.delayMillis = delayMillis
    }
}

/*
 * Contract for entering and leaving a room, implemented by RoomOperateImp.
 */
package com.dorlavo.star.room.controller

import android.content.Context
import com.lannolio.lite.data.RoomInfo

interface IRoomOperate {
    fun exitRoom(roomInfo: RoomInfo?)

    fun enterRoom(context: Context, roomUid: Long, roomId: Long)

}

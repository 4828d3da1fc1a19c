package com.dorlavo.star.room.m

import com.lannolio.lite.data.RoomMember
import java.io.Serializable

/** A room as its card shows it (room/card): cover, title, notice, public ids and the owner. */
class RoomInfoNewBean : Serializable {
    var roomId: Long = 0
    var uid: Long? = null
    var avatar: String? = null
    var title: String? = null
    var roomNotice: String? = null
    var erbanNo: Long? = null
    var uniqueId: String? = null
    var owner: RoomMember? = null
}

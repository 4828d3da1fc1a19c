package com.dorlavo.star.room.m

import java.io.Serializable

/** Why the user may not enter a room (entry codes 1505/7102): the room, who kicked, when and until when. */
class RoomKickOutInfo : Serializable {
    /** The kick reason code (reason_no) when the user was kicked while inside. */
    var type: Int = 0
    var title: String? = null
    var operator: String? = null
    var createTimeStr: String? = null
    var releaseTimeStr: String? = null
}

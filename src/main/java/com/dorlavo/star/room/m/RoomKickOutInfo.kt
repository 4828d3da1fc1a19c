package com.dorlavo.star.room.m

import java.io.Serializable

/** Why the user may not enter a room (entry codes 1505/7102): the room, who kicked, when and until when. */
class RoomKickOutInfo : Serializable {
    var title: String? = null
    var operator: String? = null
    var createTimeStr: String? = null
    var releaseTimeStr: String? = null
}

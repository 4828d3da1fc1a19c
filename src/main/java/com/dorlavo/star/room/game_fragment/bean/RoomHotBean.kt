package com.dorlavo.star.room.game_fragment.bean

/**
 * The room's hot value, as the room invite message carries it.
 */
class RoomHotBean {
    var roomHot: Long = 0
}

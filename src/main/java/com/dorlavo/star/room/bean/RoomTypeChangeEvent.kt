/*
 * Carries a room type change for a game, room and user; micNumber may be null.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class RoomTypeChangeEvent(
    var gameId: Int = 0,
    var roomId: Long = 0,
    var roomType: Int = 0,
    var uid: Long = 0,
    var micNumber: Int? = null,
) : Serializable

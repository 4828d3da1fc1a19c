/*
 * Serializable record of room, user and operator fields; micNumber alone starts null, the rest
 * zero or empty.
 */
package com.dorlavo.star.room.ws.att

import java.io.Serializable

class DataBean(
    var gameId: Int = 0,
    var roomId: Long = 0,
    var roomType: Int = 0,
    var micNumber: Int? = null,
    var uid: Long = 0,
    var operatorUid: Long = 0,
    var operatorRole: Int? = 0,
    var operatorNick: String? = ""
) : Serializable

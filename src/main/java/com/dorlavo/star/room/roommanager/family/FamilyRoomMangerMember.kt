/*
 * A serializable member row where every field has a default, so a no-argument instance is valid.
 */
package com.dorlavo.star.room.roommanager.family

import java.io.Serializable

class FamilyRoomMangerMember(
    var avatar: String = "",
    var gender: Int = 0,
    var nick: String = "",
    var onlineStatus: Int = 0,
    var roomAdmin: Int = 0,
    var uid: Long = 0L,
    var uniqueId: String = ""
) : Serializable

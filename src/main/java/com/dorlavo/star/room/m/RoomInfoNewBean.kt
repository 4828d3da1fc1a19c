package com.dorlavo.star.room.m

import com.lannolio.lite.data.RoomMember
import java.io.Serializable

/** A room as its card shows it (room/card): cover, title, notice, public ids, the owner and its counters. */
class RoomInfoNewBean : Serializable {
    var roomId: Long = 0
    var uid: Long? = null
    var avatar: String? = null
    var title: String? = null
    var roomNotice: String? = null
    var erbanNo: Long? = null
    var uniqueId: String? = null
    var owner: RoomMember? = null

    /** The room profile's counters: gold received over its history, followers, visitors today. */
    var gold: Long = 0
    var fansCount: Long? = null
    var todayVisitorCount: Long? = null

    /** The owner's family level card, when the room belongs to a family. */
    var unionLevelCard: String? = null
}

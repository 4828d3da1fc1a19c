package com.dorlavo.star.room.treasure

import com.dorlavo.star.room.bean.RoomTreasureResultBean

/**
 * A treasure-box push of the room socket (roomCustomMsg second 1321 progress, 1322 joining open,
 * 1323 results): the round, the box level and the gold gathered towards its target.
 */
data class RoomTreasureSocketEvent(
    val eventId: String,
    val roomId: Long,
    val second: Int,
    val roundNo: String,
    val level: Int,
    val iconUrl: String?,
    val progressGold: Long,
    val targetGold: Long,
    val deltaGold: Long,
    val joinEndTime: Long,
    val results: List<RoomTreasureResultBean>,
)

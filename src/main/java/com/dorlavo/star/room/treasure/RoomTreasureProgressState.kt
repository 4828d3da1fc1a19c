package com.dorlavo.star.room.treasure

/**
 * What the room's treasure-box entry shows: whether it is shown, the box level (1..5) and the
 * amount gathered towards the level's target.
 */
data class RoomTreasureProgressState(
    val isActive: Boolean,
    val level: Int,
    val current: Long,
    val total: Long,
)

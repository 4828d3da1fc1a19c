/*
 * One treasure round: number, level, optional join end time and joined flag, all defaulted.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

data class RoomTreasureJoinRoundBean(
    val roundNo: String = "",
    val level: Int = 0,
    val joinEndTime: Long? = null,
    val joined: Boolean = false
):Serializable

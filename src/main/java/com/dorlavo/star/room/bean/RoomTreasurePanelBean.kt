/*
 * Bundles the treasure panel's state: the enabled flag, server time, cycle number, current level,
 * rule link, active join round and the list of levels.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * currentLevel defaults to 1, while every other field defaults to false, zero, null or empty.
 */
data class RoomTreasurePanelBean(
    val enabled: Boolean = false,
    val serverTime: Long = 0,
    val cycleNo: Long = 0,
    val currentLevel: Int = 1,
    val ruleUrl: String? = null,
    val activeJoinRound: RoomTreasureJoinRoundBean? = null,
    val levels: List<RoomTreasureLevelBean> = emptyList(),
) : Serializable

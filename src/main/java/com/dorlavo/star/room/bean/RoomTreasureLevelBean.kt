/*
 * Describes one treasure level: its gold target, progress so far, fixed bonus, rewards and top
 * three entries.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor also exists; progressGold is the
 * only mutable field.
 */
data class RoomTreasureLevelBean(
    val level: Int = 0,
    val status: String = "",
    val iconUrl: String? = null,
    val top3IconUrl: String? = null,
    val targetGold: Long = 0,
    var progressGold: Long = 0,
    val fixedBonusGold: Long = 0,
    val rewards: List<RoomTreasureRewardBean> = emptyList(),
    val top3: List<RoomTreasureTopBean> = emptyList(),
) : Serializable

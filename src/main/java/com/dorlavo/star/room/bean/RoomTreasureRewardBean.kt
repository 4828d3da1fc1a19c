/*
 * Describes one treasure reward slot: type, amount, optional item id and duration, winner count,
 * two optional name fields and an icon URL.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

data class RoomTreasureRewardBean(
    val slotNo: Int = 0,
    val rewardType: String = "",
    val itemId: Long? = null,
    val amount: Long = 0,
    val durationDays: Int? = null,
    val winnerCount: Int = 0,
    val rewardName: String? = null,
    val rewardNameAr: String? = null,
    val iconUrl: String? = null,
) : Serializable

/*
 * Carries one treasure result: the slot, the winner's sequence and profile, and the reward's type,
 * item, amount, duration, names and icon.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * Not a data class, so equals, hashCode and toString come from Any, and no copy or component
 * functions are generated.
 */
class RoomTreasureResultBean(
    val slotNo: Int = 0,
    val winnerSeq: Int = 0,
    val uid: Long = 0L,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val rewardType: String = "",
    val itemId: Long? = null,
    val amount: Long = 0,
    val durationDays: Int? = null,
    val rewardName: String? = null,
    val rewardNameAr: String? = null,
    val iconUrl: String? = null,
) : Serializable

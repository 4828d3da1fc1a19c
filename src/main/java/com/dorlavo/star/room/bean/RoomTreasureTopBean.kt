/*
 * Holds one treasure contributor ranking row: rank, user id, nickname, avatar and gold
 * contributed.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

data class RoomTreasureTopBean(
    val rankNo: Int = 0,
    val uid: Long = 0,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val contributionGold: Long = 0,
) : Serializable

/*
 * Result of a treasure join: joined flag and optional join end time.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

data class RoomTreasureJoinResultBean(
    val joined: Boolean = false,
    val joinEndTime: Long? = null,
) :
    Serializable

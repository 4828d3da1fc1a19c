/*
 * Pairs a treasure level with its result as one Serializable message.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class RoomTreasureScreenMessageBean(
    val level: Int,
    val result: RoomTreasureResultBean
) : Serializable

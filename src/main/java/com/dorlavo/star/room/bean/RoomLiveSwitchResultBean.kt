/*
 * Serializable room id, type and live info, every field nullable with null default.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

public data class RoomLiveSwitchResultBean(
    val roomId: Long? = null,
    val roomType: Int? = null,
    val extendInfo: RoomInfoLiveInfoBean? = null
) : Serializable

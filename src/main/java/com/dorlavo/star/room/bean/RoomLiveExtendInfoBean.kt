package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 房间直播扩展信息
 */
data class RoomLiveExtendInfoBean(
    val roomId: Long? = null,
    val roomType: Int? = null,
    val extendInfo: RoomInfoLiveInfoBean? = null
) : Serializable

package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 房间直播条目
 */
data class RoomLiveItemBean(
    val liveId: Long? = null,
    val bizType: String? = null,
    val title: String? = null,
    val sort: Int? = null,
    val streamStatus: String? = null,
    val streamStartTime: Long? = null,
    val streamEndTime: Long? = null,
    val entryEndTime: Long? = null,
    val match: RoomLiveMatchBean? = null
) : Serializable

package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 直播列表
 */
data class RoomLiveListBean(
    val entryVisible: Boolean? = false,
    val list: List<RoomLiveItemBean>? = ArrayList()
) : Serializable

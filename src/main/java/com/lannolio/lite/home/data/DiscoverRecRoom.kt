package com.lannolio.lite.home.data

import java.io.Serializable

/**
 * 发现页面推荐房间列表 item.
 */
class DiscoverRecRoom(
    val roomId: Long = 0,
    val uid: Long = 0,
    var roomType: Int = -1,//房间类型
    val avatar: String? = null,
    val nick: String? = null,
    val roomDesc: String? = null,
    val userNum: Int = 0,      //连麦人数
    val playUserNum: Int = 0,
    val deskNum: Int = 0,//坐席数量
    val activityCode: String? = null,
    val countryCode: String? = null,
    val onlineNum: Int = 0,
    val rankCode: String? = null
) : Serializable

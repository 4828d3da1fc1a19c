package com.dorlavo.star.room.dialog.adapter

import java.io.Serializable

/**
 * 房间足球直播可选择的比赛信息。
 */
data class RoomFootballMatchItem(
    /** 比赛 ID */
    val matchId: String,
    /** 直播间 liveId */
    val liveId: Long,
    /** 主队名称 */
    val homeName: String,
    /** 客队名称 */
    val awayName: String,
    /** 比赛时间文案 */
    val matchTime: String,
    /** 主队国旗或图标资源 */
    val homeFlagRes: String? = null,
    /** 客队国旗或图标资源 */
    val awayFlagRes: String? = null,
    /** 直播开始时间 */
    val streamStartTime: Long? = null,
    /** 直播结束时间 */
    val streamEndTime: Long? = null
) : Serializable

package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 房间详情中的直播信息。
 */
data class RoomInfoLiveInfoBean(
    val liveId: Long? = null,
    val bizType: String? = null,
    val title: String? = null,
    /** 流名称 */
    val streamName: String? = null,
    /** RTC uid */
    val remoteRtcUid: String? = null,
    /** RTC Token */
    val rtcToken: String? = null,
    /** 声网数据源 */
    val agoraSource: Int? = null,
    /** 直播状态 */
    val streamStatus: String? = null,
    val streamStartTime: Long? = null,
    val streamEndTime: Long? = null,
    /** 进入截止时间 */
    val entryEndTime: Long? = null,
    /** 直播预览封面 */
    val preLivePosterUrl: String? = null,
    /** 直播跟播封面 */
    val postLivePosterUrl: String? = null,
    /** 赛事信息 */
    val match: RoomLiveMatchBean? = null,
) : Serializable

package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 直播赛事信息
 */
data class RoomLiveMatchBean(
    val leftTeamName: String? = null,
    val leftFlagUrl: String? = null,
    val rightTeamName: String? = null,
    val rightFlagUrl: String? = null,
    val matchStartTime: Long? = null
) : Serializable

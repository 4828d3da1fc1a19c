package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * 给礼物对象选择
 */
class GiftMembers(
    val members: List<GiftMemberBean>,
    val timed: Long = System.currentTimeMillis()
) : Serializable

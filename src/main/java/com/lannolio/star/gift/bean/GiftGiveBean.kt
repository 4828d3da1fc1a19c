package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * 礼物送出目标
 */
class GiftGiveBean(
    @GiftGiveMode.Code
    val mode: Int,
    var selected: Boolean = false
) : Serializable

package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * 礼物标签界面
 */
class GiftTagBean(
    @GiftTagType.Code
    val type: Int
) : Serializable

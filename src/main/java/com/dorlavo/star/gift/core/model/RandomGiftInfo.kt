/*
 * Result of a gift purse sign-on: the drawn gifts, the draw count and a total price.
 */
package com.dorlavo.star.gift.core.model

import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import java.io.Serializable

class RandomGiftInfo : Serializable {
    var totalPrice: Long = 0
    var gift: List<GiftReceiveInfo>? = null// 抽到的礼物列表
    var drawNum: Int = 0// 本次操作抽中的礼物数量
}

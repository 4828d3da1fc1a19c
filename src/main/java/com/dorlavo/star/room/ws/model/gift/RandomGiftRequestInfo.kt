/*
 * Holds a random-gift request: recipient uid, gift count and gift details.
 */
package com.dorlavo.star.room.ws.model.gift

import java.io.Serializable

class RandomGiftRequestInfo : Serializable {

    /// 受赠人
    var targetUid: Long = 0

    /// 礼物数量
    var giftNum: Int = 0

    /// 礼物信息
    var giftInfo: GiftInfo? = null
}

/*
 * Custom-gift payload: a version string and its gift list, both possibly null.
 */
package com.dorlavo.star.gift.core.model

import com.dorlavo.star.room.ws.model.gift.GiftInfo
import java.io.Serializable

class CustomGiftBean : Serializable {
    var giftVersion: String? = null
    var giftVOList: List<GiftInfo>? = null
}

/*
 * Groups received-gift records with a draw count and a total price as one serializable result.
 */
package com.lannolio.lite.revenue.gift.data

import com.lannolio.lite.revenue.expose.GiftReceiveInfo
import java.io.Serializable

class LuckyGiftInfo:Serializable {
    var gift: List<GiftReceiveInfo>? = null

    var drawNum = 0

    var totalPrice = 0

}

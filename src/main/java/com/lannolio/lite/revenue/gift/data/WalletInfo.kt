package com.lannolio.lite.revenue.gift.data

import java.io.Serializable

/** The user's purse: gold (spent on gifts and goods) and diamonds (received, exchanged to gold). */
open class WalletInfo : Serializable {
    var goldNum: Double = 0.0
    var diamondNum: Double = 0.0
}

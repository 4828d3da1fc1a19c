/*
 * Serializable purchase option returned by getBuyVipInfoList, holding the user's current VIP
 * state, the offered level and duration, and gold prices.
 */
package com.dorlavo.star.vip.model

import java.io.Serializable

class BuyVipInfoBean : Serializable {
    // 基本信息
    var hasVIP: Boolean = false
    var curVIPLevel: Int? = null
    var curVIPRemainDay: Int? = null
    var level: Int = 0
    var memberId: Long? = 0
    var privilegeNum: Long? = memberId
    var days: Int = 0
    var untilTs: Long? = null

    // 金额信息
    var originGold: Long? = null
   var discountGold: Long? = null
}

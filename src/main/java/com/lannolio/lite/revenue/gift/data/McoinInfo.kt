/*
 * Pairs a user id with a Double coin amount, so the amount can hold fractional values.
 */
package com.lannolio.lite.revenue.gift.data

import java.io.Serializable

class McoinInfo : Serializable {
    var mcoinNum = 0.0
    var uid = 0


    override  fun toString(): String{
        return "DianDianCoinInfo{" +
                "mcoinNum=" + mcoinNum +
                ", uid=" + uid +
                '}'
    }
}

/*
 * Serializable record of one gift-wall entry: ids, counts, price, medal text and date, and image
 * and animation URLs; goldPrice and type stay null until set.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

class GiftWallInfo : Serializable {
    var uid: Long = 0
    var giftId: Long = 0
    var dataType: Int = 0
    var goldPrice: Double? = null
    var type: Byte? = null
    var reciveCount: Int = 0
    var medalDesc: String? = null
    var medalDate: Int = 0
    var iconId: Int = 0
    var picUrl: String? = null
    var giftName: String? = null
    var validDay: String? = null
    var svgaUrl: String? = null
}

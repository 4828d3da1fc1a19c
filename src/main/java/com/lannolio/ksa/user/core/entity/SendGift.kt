/*
 * A serializable record of a gift: its name, gold price, picture and received count, per uid.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

class SendGift(
    var giftId: Long = 0,
    var giftName: String = "",
    var goldPrice: Double = 0.0,
    var picUrl: String = "",
    var reciveCount: Int = 0,
    var uid: Long = 0,
) : Serializable

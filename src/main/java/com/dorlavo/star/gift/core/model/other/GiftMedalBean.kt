/*
 * Serializable holder tying a medal ID and image URL to a gift group number.
 */
package com.dorlavo.star.gift.core.model.other

import java.io.Serializable

class GiftMedalBean : Serializable {
    var medalId: Long? = 0L
    var giftGroup: Int? = 0
    var medalUrl: String? = null
}

/*
 * Holds a nullable gift list together with its gift version number.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

class GiftData( var giftList: List<GiftBean>?,
                var giftVersion: Long
): Serializable {
}

/*
 * Serializable pair of gift favorite lists, timestamped in epoch milliseconds by default.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

class FavoriteGiftBean(
    var userSetting: MutableList<GiftFavoriteBean>, var frequentSend: MutableList<GiftFavoriteBean>,
    val timed: Long = System.currentTimeMillis()
) : Serializable

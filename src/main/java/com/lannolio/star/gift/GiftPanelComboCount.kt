/*
 * Immutable value pairing a gift id with its combo count and update time.
 */
package com.lannolio.star.gift

data class GiftPanelComboCount(
    val giftId: Long,
    val count: Int,
    val updatedElapsedTime: Long
)

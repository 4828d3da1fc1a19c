/*
 * Gives the screen point and image where a gift's flight starts.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * sendActionId defaults to System.nanoTime(), so origins created at different moments are unequal
 * under data-class equals.
 */
data class GiftTrajectoryOrigin(
    val centerX: Float,
    val centerY: Float,
    val giftUrl: String,
    val sendActionId: Long = System.nanoTime()
) : Serializable

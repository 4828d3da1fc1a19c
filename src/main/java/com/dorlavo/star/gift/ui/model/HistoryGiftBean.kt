/*
 * Serializable record of a gift tag with its count and end time.
 */
package com.dorlavo.star.gift.ui.model

import java.io.Serializable

class HistoryGiftBean(
    var giftTag: String?,
    var giftCount: Int,
    var endTime: Long
) : Serializable

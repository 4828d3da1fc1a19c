/*
 * Formats a gift send as a dash-joined key of size, gift id and target uid.
 */
package com.dorlavo.star.gift.ui

import com.dorlavo.star.room.ws.model.gift.SendGiftBean

object GiftUiUtils {
    val formatPattern = "%s-%s-%s"

    fun formatGift(bean: SendGiftBean?): String {
        if (bean == null) {
            return ""
        }
        // A null giftId prints as 0, so size 3 and uid 42 give "3-0-42".
        return formatPattern.format(
            bean.giftSendSize,
            bean.giftId ?: 0,
            bean.targetUid
        )
    }
}

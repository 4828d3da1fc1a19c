package com.lannolio.star.gift.fragment

import android.view.View
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftBean

/**
 * Send callbacks of [GiftChildFragment]: 0 sends a gift, any other value handles a combo gesture.
 */
class GiftChildSendHandler(
    val fragment: GiftChildFragment,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
            0 -> {
                // Arguments must be View, View and GiftBean, otherwise the casts throw; only the
                // gift URL is passed on.
                fragment.panelDialog.sendGift(p1 as View, p2 as View, (p3 as GiftBean).giftUrl)
                Unit
            }
            else -> fragment.panelDialog.handleComboGesture(p1 as ComboGestureEvent, p2 as View, (p3 as GiftBean).giftUrl)
        }
}

/*
 * Wraps the gift panel view model as a plain function, so invoking it with a combo bean sends that
 * combo gift.
 */
package com.dorlavo.star.room

import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.bean.GiftComboBean

internal class RoomFragmentComboGiftRef(
    private val receiver: GiftPanelViewModel
) : (GiftComboBean) -> Unit {
    override fun invoke(comboBean: GiftComboBean) {
        receiver.sendComboGift(comboBean)
    }
}

/*
 * Callable wrapper that passes each combo gift it receives straight to the gift panel view model's
 * sendComboGift.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.bean.GiftComboBean

class SendComboGiftFunction(
    private val viewModel: GiftPanelViewModel
):(GiftComboBean)->Unit {
    override fun invoke(data: GiftComboBean) {
        viewModel.sendComboGift(data)
    }
}

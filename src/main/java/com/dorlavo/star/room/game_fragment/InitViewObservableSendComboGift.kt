/*
 * Passes each combo gift bean straight to the gift panel view model's sendComboGift without any
 * checks or transformation.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.bean.GiftComboBean

class InitViewObservableSendComboGift(
    private val giftPanelViewModel: GiftPanelViewModel,
) : (GiftComboBean) -> Unit {

    override fun invoke(p1: GiftComboBean) {
        giftPanelViewModel.sendComboGift(p1)
    }
}

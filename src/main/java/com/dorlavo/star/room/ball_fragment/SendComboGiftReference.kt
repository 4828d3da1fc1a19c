/*
 * Returns sendComboGift bound to this view model, usable as a (GiftComboBean) -> Unit callback.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.bean.GiftComboBean

internal fun sendComboGiftReference(viewModel: GiftPanelViewModel): (GiftComboBean) -> Unit {
    return viewModel::sendComboGift
}

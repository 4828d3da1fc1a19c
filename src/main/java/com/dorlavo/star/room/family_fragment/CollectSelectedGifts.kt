/*
 * Feeds every selected-gift state value, null included, into a ComboVisibilityCollector bound to
 * this fragment.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftComboBean

suspend fun FamilyRoomFragment.collectSelectedGifts() {
    GiftPanelController.selectedGiftState.collect(ComboVisibilityCollector<GiftComboBean?>(this))
}

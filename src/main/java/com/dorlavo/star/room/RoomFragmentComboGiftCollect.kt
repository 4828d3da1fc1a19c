/*
 * Feeds the gift panel's selected-gift state into a combo collector bound to this fragment.
 */
package com.dorlavo.star.room

import com.lannolio.star.gift.GiftPanelController

internal suspend fun RoomFragment.collectComboGifts() {
    GiftPanelController.selectedGiftState.collect(RoomFragmentComboCollector(this))
}

package com.dorlavo.star.room

import com.lannolio.star.gift.GiftPanelController

internal suspend fun RoomFragment.collectGiftSendEvents() {
    // Every success event goes through a new collector bound to this fragment.
    GiftPanelController.giftSendSuccessFlow
        .collect(RoomFragmentGiftSendCollector(this))
}

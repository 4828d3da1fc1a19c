package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.GiftPanelController

/**
 * Suspends while collecting, and every messageFlow event goes to one GiftSendSuccessCollector.
 */
suspend fun FamilyRoomFragment.collectGiftSendSuccess() {
    GiftPanelController.messageFlow.collect(
        GiftSendSuccessCollector(this)
    )
}

/*
 * Listens to the gift panel's message flow, keeps only successful room gift sends, and passes each
 * one to this fragment's gift-send collector.
 */
package com.dorlavo.star.room

import kotlinx.coroutines.flow.filterIsInstance

import com.lannolio.star.gift.GiftPanelController

internal suspend fun RoomFragment.collectGiftSendEvents() {
    GiftPanelController.messageFlow.filterIsInstance<com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent>()
        .collect(RoomFragmentGiftSendCollector(this))
}

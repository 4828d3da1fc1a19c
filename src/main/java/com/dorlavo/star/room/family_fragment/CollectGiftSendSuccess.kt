/*
 * Filters the gift panel's shared message flow down to send-success events and hands each one to a
 * collector bound to this fragment.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import kotlinx.coroutines.flow.filterIsInstance

suspend fun FamilyRoomFragment.collectGiftSendSuccess() {
    GiftPanelController.messageFlow.filterIsInstance<RoomGiftSendSuccessEvent>().collect(
        GiftSendSuccessCollector(this)
    )
}

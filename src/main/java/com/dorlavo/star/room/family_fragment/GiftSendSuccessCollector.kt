/*
 * Receives each gift send-success event and passes it, together with the fragment's combo,
 * gift-list and gift views, to RoomSelfGiftUiDispatcher.handleGiftSend. emit reads mViewBinding
 * directly, so it relies on the binding existing whenever an event arrives.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.dorlavo.star.room.RoomSelfGiftUiDispatcher
import kotlinx.coroutines.flow.FlowCollector

class GiftSendSuccessCollector(
    private val fragment: FamilyRoomFragment
) : FlowCollector<RoomGiftSendSuccessEvent> {
    override suspend fun emit(value: RoomGiftSendSuccessEvent) {
        val event = value
        RoomSelfGiftUiDispatcher.handleGiftSend(
            fragment.mViewBinding.comboView,
            fragment.mViewBinding.giftListView,
            fragment.mViewBinding.giftView,
            event,
        )
    }
}

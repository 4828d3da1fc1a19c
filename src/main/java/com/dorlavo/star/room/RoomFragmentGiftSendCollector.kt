/*
 * Forwards each successful gift-send event, together with the fragment's combo, gift list and gift
 * views, to the self-gift UI dispatcher.
 */
package com.dorlavo.star.room

import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RoomFragmentGiftSendCollector(
    private val fragment: RoomFragment
) : FlowCollector<RoomGiftSendSuccessEvent> {
    override suspend fun emit(value: RoomGiftSendSuccessEvent) {
        // The views are read from the binding on every event rather than cached.
        RoomSelfGiftUiDispatcher.handleGiftSend(
            comboView = fragment.mViewBinding.comboView,
            giftListView = fragment.mViewBinding.giftListView,
            giftView = fragment.mViewBinding.giftView,
            event = value
        )
    }
}

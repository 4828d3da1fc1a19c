/*
 * Collects gift-send messages from GiftPanelController and hands each one, with the combo, gift
 * list and gift views, to RoomSelfGiftUiDispatcher. repeatOnLifecycle runs collection only while
 * the fragment is at least started and restarts it each time the fragment starts again.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.dorlavo.star.room.RoomSelfGiftUiDispatcher

internal suspend fun GameRoomFragment.observeGiftEvents() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        GiftPanelController.messageFlow.collect { gift ->
            RoomSelfGiftUiDispatcher.handleGiftSend(
                mViewBinding.comboView,
                mViewBinding.giftListView,
                mViewBinding.giftView,
                gift as RoomGiftSendSuccessEvent
            )
        }
    }
}

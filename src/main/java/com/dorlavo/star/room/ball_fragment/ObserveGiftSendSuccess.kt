/*
 * While the fragment is at least STARTED, collects GiftPanelController.messageFlow and keeps only
 * RoomGiftSendSuccessEvent items. Each one goes to RoomSelfGiftUiDispatcher together with the
 * fragment's combo, gift list and gift views. Collection is cancelled on stop and begins again on
 * the next start.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.RoomSelfGiftUiDispatcher
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun observeGiftSendSuccess(room: BallRoomFragment) {
    room.repeatOnLifecycle(Lifecycle.State.STARTED) {
        GiftPanelController.messageFlow.filterIsInstance<RoomGiftSendSuccessEvent>().collect { gift ->
            RoomSelfGiftUiDispatcher.handleGiftSend(
                room.mViewBinding.comboView, room.mViewBinding.giftListView, room.mViewBinding.giftView, gift)
        }
    }
}

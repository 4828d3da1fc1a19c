package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.dorlavo.star.gift.ui.orbit.GiftV2View

/**
 * The trajectory starter that [GiftV2View.dispatchGifts] is handed for a gift the user sent in the
 * room: the open gift panel's player flies the gift from [origin] to the screen centre, where the
 * mic traces then start. Without an open panel it returns false, so the traces start at the seats.
 * [kind] is the room's starter case (3).
 */
class GiftTrajectoryStarter(
    private val origin: GiftTrajectoryOrigin,
    private val kind: Int,
    private val event: RoomGiftSendSuccessEvent,
    private val giftView: GiftV2View
) : (() -> Unit) -> Boolean {

    override fun invoke(onCenter: () -> Unit): Boolean {
        val player = GiftPanelController.dialog ?: return false
        // The traces run only while the gift view is still shown when the flight lands.
        player(origin, event.giftInfo.giftPic) { if (SystemUtils.checkViewIsSafe(giftView)) onCenter() }
        return true
    }
}

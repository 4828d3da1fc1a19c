/*
 * Emits a null value on the controller's gift event flow as a bare signal.
 */
package com.lannolio.star.gift.dialog

import com.lannolio.star.gift.GiftPanelController

internal suspend fun emitGiftEvent() {
    GiftPanelController.giftEventFlow.emit(null)
}

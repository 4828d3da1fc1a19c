package com.dorlavo.star.gift.ui.model

import com.dorlavo.star.room.ws.model.gift.AllMicGiftBean

/**
 * A gift sent to every seat, as the room socket hands it to the room's gift queue; roomOnline is
 * true for the "Vs" form of the message.
 */
class AllMicGiftEvent(
    val allMicGiftBean: AllMicGiftBean,
    val sendGiftUserBean: SendGiftUserBean,
    val roomOnline: Boolean
)

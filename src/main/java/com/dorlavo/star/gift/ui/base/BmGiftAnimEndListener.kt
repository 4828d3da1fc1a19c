package com.dorlavo.star.gift.ui.base

import com.dorlavo.star.room.ws.model.gift.SendGiftBean

/**
 * Told when a gift row has faded out, with the row's tag and the gift it showed, so the list can
 * show the next queued gift.
 */
interface BmGiftAnimEndListener {
    fun onGiftAnimEnd(giftTag: String?, oldGiftBean: SendGiftBean?)
}

/*
 * Sends one personal gift through GiftEventManager to the given user and shows a toast with the
 * outcome.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.gift.core.GiftEventManager
import roomUI.R

internal suspend fun sendGift(uid: Long) {
    val result = GiftEventManager.getInstance().sendPersonalGift(1005L, uid, 1)
    if (result.isFailure) {
        val exception = result.exceptionOrNull()
        // On failure the toast shows the exception's message.
        MyToastUtils.show(exception?.message)
    } else {
        MyToastUtils.show(ResUtils.getString(R.string.send_successfully))
    }
}

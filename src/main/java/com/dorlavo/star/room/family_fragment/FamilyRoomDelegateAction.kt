/*
 * Turns an integer id into one room action that runs on invoke: it clears the chat, sends the
 * input through FamilyRoomFragmentAction id 4, leaves the room, or, for any other id, runs a
 * confirm-then-clear flow. The dialog's right button re-enters this class with id 0, so the
 * confirmed path and the hint-off path end in the same clearRoomMessage call.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.dialog.RoomCCDialogFragment
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import roomUI.R

class FamilyRoomDelegateAction(
    val actionId: Int,
    val delegate: FamilyRoomFragmentDelegate
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (actionId) {
    0 -> {
        delegate.fragment.getApartmentMainViewModel().clearRoomMessage()
        Unit
    }
    1 -> {
        FamilyRoomFragmentAction(delegate.fragment, 4).invoke()
        Unit
    }
    2 -> {
        delegate.exitRoom()
        Unit
    }
    else -> {
        // Ask for confirmation unless the user turned the hint off
        if (!BCSpUtils.getMMKVBoolean("clear_screen_tips", false)) {
            val dialog = RoomCCDialogFragment.newInstance(
                ResUtils.getString(R.string.clear_chat_screen_hint),
                ResUtils.getString(R.string.maintain_chat),
                ResUtils.getString(R.string.no_more_clear_hint)
            )
            dialog.onLeftClick = { RoomActionHandler(6).invoke(it) }
            dialog.onRightClick = { FamilyRoomDelegateAction(0, delegate).invoke() }
            dialog.show(delegate.fragment.childFragmentManager, "roomClearMsg")
        } else {
            delegate.fragment.getApartmentMainViewModel().clearRoomMessage()
        }
        Unit
    }
}
}

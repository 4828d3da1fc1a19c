/*
 * Wraps four room actions as no-argument callbacks that dialogs and menus can hold. Each callback
 * reaches the fragment through the delegate only when it runs. Only the fallback case has
 * branching. It reads a saved MMKV flag and either shows a confirmation dialog or clears the
 * messages straight away. The dialog's right button reuses case 0 to do the clearing.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.dialog.RoomCCDialogFragment
import roomUI.R
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Callbacks for GameRoomFragmentDelegate, selected by caseId: 0 clears the screen, 1 exits the
 * room, 2 opens the image picker, and any other value runs the clear-screen flow with its confirmation.
 */
class GameRoomConfirmCallback(
    val caseId: Int,
    val delegate: GameRoomFragmentDelegate,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                delegate.fragment.getApartmentMainViewModel().clearRoomMessage()
                Unit
            }

            1 -> {
                delegate.exitRoom()
                Unit
            }

            2 -> {
                delegate.fragment.mViewBinding.flRoom.onSelectImageClick()
                Unit
            }

            else -> {
                // The default is false, so a user for whom clear_screen_tips was never saved sees
                // the dialog first.
                val room_clear_tips = BCSpUtils.getMMKVBoolean("clear_screen_tips", false)
                if (!room_clear_tips) {
                    val mRoomClearDialog = RoomCCDialogFragment.newInstance(
                        ResUtils.getString(R.string.clear_chat_screen_hint),
                        ResUtils.getString(R.string.maintain_chat),
                        ResUtils.getString(R.string.no_more_clear_hint)
                    )
                    // The left button goes to RoomActionHandler case 10. No line in this class
                    // writes clear_screen_tips.
                    mRoomClearDialog.onLeftClick = { RoomActionHandler(10).invoke(it) }
                    mRoomClearDialog.onRightClick = {
                        GameRoomConfirmCallback(
                            0,
                            delegate
                        ).invoke()
                    }
                    mRoomClearDialog.show(delegate.fragment.childFragmentManager, "roomClearMsg")
                } else {
                    delegate.fragment.getApartmentMainViewModel().clearRoomMessage()
                }
                Unit
            }
        }
    }
}

/*
 * Turns an integer action code into a runnable step on the apartment fragment: code 0 exits the
 * room, 1 clears room messages, 2 restores the message layout, and any other code clears the chat.
 * That last path asks first unless the stored "clear_screen_tips" flag is set.
 */
package com.dorlavo.star.room.delgate

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.dialog.RoomCCDialogFragment
import roomUI.R
import roomUI.databinding.FragmentApartmentBinding

class ApartmentActionFunction(private val action: Int, private val delegate: ApartemtFragmentDelegate) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> delegate.exitRoom()
            1 -> {
                delegate.fragment.getApartmentMainViewModel().clearRoomMessage()
            }
            2 -> {
                delegate.fragment.run {
                    (mViewBinding as FragmentApartmentBinding).flRoom.restoreMessageLayout(true)
                }
            }
            else -> {
                // Reads a boolean from MMKV, defaulting to false, so the confirmation dialog shows
                // until something stores true under this key.
                val getMMKVBoolean =
                    BCSpUtils.getMMKVBoolean("clear_screen_tips", false)

                delegate.fragment.run {
                    if (!getMMKVBoolean) {
                        val instance = RoomCCDialogFragment
                            .newInstance(
                                ResUtils.getString(R.string.clear_chat_screen_hint),
                                ResUtils.getString(R.string.maintain_chat),
                                ResUtils.getString(R.string.no_more_clear_hint),
                            )
                        // The dialog's right button reuses this class with code 1, so confirming
                        // clears messages just as the direct path at the else branch does.
                        instance.onLeftClick = { RoomActionHandler(2)(it) }
                        instance.onRightClick =
                            ApartmentActionFunction(1, delegate)
                        instance.show(childFragmentManager, "roomClearMsg")
                    } else {
                        getApartmentMainViewModel().clearRoomMessage()
                    }
                }
            }
        }
    }

}

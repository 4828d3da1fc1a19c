/*
 * Declares a button click listener for the password input dialog, built from the game room
 * fragment, that dialog and the room info.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.data.RoomInfo
import com.dorlavo.star.room.dialog.InputPwdDialogFragment

class ShowPwdDialogBtnClickListener(
    fragment: GameRoomFragment,
    dialogFragment: InputPwdDialogFragment,
    roomInfo: RoomInfo
) : InputPwdDialogFragment.OnDialogBtnClickListener

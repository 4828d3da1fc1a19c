/*
 * Declares a password dialog button listener for the ball room, built from the fragment, the
 * dialog and the room info, without storing them.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.data.RoomInfo
import com.dorlavo.star.room.dialog.InputPwdDialogFragment

class BallRoomPwdDialogListener(fragment: BallRoomFragment, pwdDialog: InputPwdDialogFragment, roomInfo: RoomInfo) : InputPwdDialogFragment.OnDialogBtnClickListener

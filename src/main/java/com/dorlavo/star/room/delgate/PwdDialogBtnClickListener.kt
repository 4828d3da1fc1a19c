/*
 * Handles the password dialog's button clicks for a room page, built from the fragment, dialog and
 * room info.
 */
package com.dorlavo.star.room.delgate

import com.lannolio.lite.data.RoomInfo
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.dialog.InputPwdDialogFragment

class PwdDialogBtnClickListener(
    fragment: RoomFragment,
    pwdDialog: InputPwdDialogFragment?,
    roomInfo: RoomInfo
) : InputPwdDialogFragment.OnDialogBtnClickListener

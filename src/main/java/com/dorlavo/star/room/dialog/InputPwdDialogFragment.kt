package com.dorlavo.star.room.dialog

import androidx.fragment.app.DialogFragment

/** The room password input dialog; the room screens hear its buttons through [OnDialogBtnClickListener]. */
class InputPwdDialogFragment : DialogFragment() {
    interface OnDialogBtnClickListener
}

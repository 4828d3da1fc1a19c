/*
 * Handles the room password dialog's buttons by index: 0 submits the trimmed entry to the dialog's
 * password callback, and any other index cancels and closes the dialog.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import roomUI.RoomUiResources

class RoomEntryPasswordAction(val fragment: RoomEntryPasswordDialogFragment, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> with(fragment) {
                val input = binding.picLoginInput.text?.toString()?.trim().orEmpty()
                // Whitespace-only input counts as empty and only shows a toast, so the dialog
                // stays open and no callback runs.
                if (input.isEmpty()) {
                    MyToastUtils.show(ResUtils.getString(RoomUiResources.string.input_room_pwd))
                } else {
                    // Loading is shown before the password is confirmed, and this branch neither
                    // clears loading nor dismisses the dialog.
                    setLoading(true)
                    passwordCallback?.confirmPassword(input)
                }
            }

            else -> {
                fragment.passwordCallback?.cancelPassword()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}

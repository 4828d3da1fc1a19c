/*
 * Handles the two actions of the rank main dialog. Code 0 dismisses the dialog. Any other code
 * opens the rule dialog on the parent fragment manager.
 */
package com.dorlavo.star.room.rank.ui

import android.os.Bundle

class RoomRankMainHandler(private val roomRankMainDialog: RoomRankMainDialog, private val function: Int) : () -> Unit {
    override fun invoke() {
        when(function) {
            0 -> {
                roomRankMainDialog.dismissDialogFragment()
            }
            else -> {
                // The rule dialog gets an empty Bundle as arguments and is shown under the tag
                // "RoomRankMainDialog".
                RoomRankRuleDialog().apply {
                    arguments = Bundle()
                }.show(roomRankMainDialog.parentFragmentManager, "RoomRankMainDialog")
            }
        }
    }

}

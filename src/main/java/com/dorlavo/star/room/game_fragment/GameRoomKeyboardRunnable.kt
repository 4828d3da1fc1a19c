/*
 * Work posted to run later for the game room fragment. Case 0 asks the input method service to
 * show the keyboard for the input field, and any other case tells the message view that its
 * messages changed.
 */
package com.dorlavo.star.room.game_fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import roomUI.databinding.FragmentApartmentGameBinding

class GameRoomKeyboardRunnable(
    val fragment: GameRoomFragment,
    val caseId: Int,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val activity = fragment.activity
                // When the fragment has no activity, no keyboard is requested.
                val input = if (activity != null) {
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                } else {
                    null
                }
                // SHOW_IMPLICIT marks the request as not coming directly from the user.
                input?.showSoftInput(fragment.mViewBinding.inputEdit, InputMethodManager.SHOW_IMPLICIT)

            }

            else -> {

                fragment.mViewBinding.messageView.notifyMessagesChanged()
            }
        }
    }
}

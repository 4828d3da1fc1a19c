/*
 * Runs one of two deferred UI steps on a RoomFragment, picked by caseIndex. Case 0 asks the input
 * method to show the keyboard for inputEdit, and any other value refreshes the message list.
 */
package com.dorlavo.star.room

import android.content.Context
import android.view.inputmethod.InputMethodManager

class RoomFragmentTask(@JvmField val fragment: RoomFragment, @JvmField val caseIndex: Int) : Runnable {
    override fun run(): Unit = with(fragment) {
        with(caseIndex) {
            when (this) {
                0 -> {
                    // SHOW_IMPLICIT marks the request as not made directly by the user.
                    val imm = activity?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
                    if (imm != null) {
                        // Nothing happens when the fragment has no activity.
                        imm.showSoftInput(mViewBinding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
                else -> mViewBinding.messageView.notifyMessagesChanged()
            }
        }
    }
}

/*
 * Deferred fragment UI step picked by caseIndex: 0 asks the input method to show the keyboard for
 * the chat input, 1 shows the live player when liveInfo is set, and any other index refreshes the
 * message list.
 */
package com.dorlavo.star.room.ball_fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class BallRoomPostTask(val fragment: BallRoomFragment, val caseIndex: Int) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.apply {
                    // Without an attached activity the manager is null and no keyboard is
                    // requested.
                    val manager = activity?.let {
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    }
                    manager?.showSoftInput(
                        mViewBinding.inputEdit,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            1 -> {
                fragment.liveInfo?.let {
                    fragment.showLivePlayer(it)
                }
            }
            else -> {
                fragment.mViewBinding.messageView.notifyMessagesChanged()
            }
        }
    }
}

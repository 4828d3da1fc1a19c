package com.dorlavo.star.room.family_fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager

class FamilyRoomInputRunnable(
    val fragment: FamilyRoomFragment,
    val actionId: Int
) : Runnable {
    /**
     * Id 0 shows the soft keyboard for the input field; any other id scrolls the public chat to its
     * latest message.
     */
    override fun run(): Unit = when (actionId) {
    0 -> {
        // A detached fragment has no activity, so the keyboard request is then skipped.
        val inputMethodManager = fragment.activity?.let {
            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        inputMethodManager?.showSoftInput(fragment.mViewBinding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
        Unit
    }
    else -> {
        fragment.mViewBinding.messageView.scrollToLatest()
        Unit
    }
}
}

/*
 * Reacts only to the keyboard closing: it hides the input layout, then posts
 * FamilyRoomInputRunnable with code 1 to the message view, so that work runs on a later
 * main-thread pass.
 */
package com.dorlavo.star.room.family_fragment

import android.view.View
import com.lannolio.lite.commom.utils.SoftKeyBoardListener

internal class FamilyRoomSoftKeyboardListener(
    private val fragment: FamilyRoomFragment
) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun keyBoardShow(height: Int) {}

    override fun keyBoardHide(height: Int) {
        fragment.mViewBinding.inputLayout.visibility = View.GONE
        fragment.mViewBinding.messageView.post(FamilyRoomInputRunnable(fragment, 1))
    }
}

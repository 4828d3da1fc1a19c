/*
 * Reacts only to the keyboard hiding: it hides the input row and queues a GameRoomKeyboardRunnable
 * on the message view, so the runnable runs after this callback returns.
 */
package com.dorlavo.star.room.game_fragment

import android.view.View
import com.lannolio.lite.commom.utils.SoftKeyBoardListener

class GameRoomKeyboardVisibilityListener(
    private val fragment: GameRoomFragment
) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    override fun keyBoardShow(height: Int) = Unit

    override fun keyBoardHide(height: Int) {
        fragment.mViewBinding.inputLayout.visibility = View.GONE
        fragment.mViewBinding.messageView.post(
            GameRoomKeyboardRunnable(fragment, 1)
        )
    }
}

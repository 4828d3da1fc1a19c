/*
 * Hides the input layout when the soft keyboard closes, then posts a message-view auto-scroll
 * check; showing the keyboard does nothing.
 */
package com.dorlavo.star.room.ball_fragment

import android.view.View
import com.lannolio.lite.commom.utils.SoftKeyBoardListener

/**
 * 键盘监听器
 * 功能：键盘收起时隐藏输入框
 */
class BallRoomKeyboardListener(val fragment: BallRoomFragment) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun keyBoardShow(height: Int) {
    }

    override fun keyBoardHide(height: Int) {
        fragment.mViewBinding.inputLayout.visibility = View.GONE
        fragment.mViewBinding.messageView.post { fragment.checkAutoScroll() }
    }
}

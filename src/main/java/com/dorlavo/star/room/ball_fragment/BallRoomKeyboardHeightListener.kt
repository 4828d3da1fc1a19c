package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.view.KeyboardHeightListener

/**
 * 键盘高度监听器
 * 功能：键盘高度变化时通知房间布局
 */
class BallRoomKeyboardHeightListener(private val fragment: BallRoomFragment) : KeyboardHeightListener {
    override fun onChangeHeight(isShowing: Boolean, height: Int, statusBarHeight: Int) {
        // Height events that arrive before the view binding exists are dropped.
        if (fragment.isViewBindingInit) {
            // The layout takes the keyboard height negated, and state 1 (open) or 2 (closed).
            fragment.mViewBinding.flRoom.onKeyboardLayoutChanged(isShowing, -height, if (isShowing) 1 else 2)
        }
    }

}

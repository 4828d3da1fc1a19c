package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.view.KeyboardHeightListener

class FamilyRoomKeyboardHeightListener(
    private val fragment: FamilyRoomFragment
) : KeyboardHeightListener {
    override fun onChangeHeight(isShowKeyboard: Boolean, buttonHeight: Int, keyboardHeight: Int) {
        // Callbacks that arrive before the view binding is initialised are dropped instead of
        // touching mViewBinding.
        if (fragment.isViewBindingInit) {
            // The layout takes the keyboard height negated, and state 1 (open) or 2 (closed).
            fragment.mViewBinding.flRoom.onKeyboardLayoutChanged(
                isShowKeyboard,
                -keyboardHeight,
                if (isShowKeyboard) 1 else 2
            )
        }
    }
}

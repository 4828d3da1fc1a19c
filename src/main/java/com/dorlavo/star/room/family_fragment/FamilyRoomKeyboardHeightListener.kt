package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.view.KeyboardHeightListener

internal class FamilyRoomKeyboardHeightListener(
    private val fragment: FamilyRoomFragment
) : KeyboardHeightListener {
    override fun onChangeHeight(isShowKeyboard: Boolean, buttonHeight: Int, keyboardHeight: Int) {
        // Callbacks that arrive before the view binding is initialised are dropped instead of
        // touching mViewBinding.
        if (fragment.isViewBindingInit()) {
            fragment.mViewBinding.flRoom.onKeyboardHeightChanged(
                isShowKeyboard,
                buttonHeight,
                keyboardHeight
            )
        }
    }
}

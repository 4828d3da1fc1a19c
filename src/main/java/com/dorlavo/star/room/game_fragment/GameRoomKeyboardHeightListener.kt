/*
 * Forwards keyboard height changes to the room layout, ignoring any that arrive before the
 * fragment's view binding is initialized.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.commom.view.KeyboardHeightListener

class GameRoomKeyboardHeightListener(
    private val fragment: GameRoomFragment
) : KeyboardHeightListener {
    override fun onChangeHeight(isShow: Boolean, height: Int, panelType: Int) {
        if (!fragment.isViewBindingInit) return
        fragment.mViewBinding.flRoom.onKeyboardLayoutChanged(isShow, height, panelType)
    }
}

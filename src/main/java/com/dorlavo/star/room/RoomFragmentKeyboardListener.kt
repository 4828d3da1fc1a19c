/*
 * Relays keyboard height changes to the room layout, passing the trigger flag, height in dp and
 * orientation through unchanged.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.view.KeyboardHeightListener

internal class RoomFragmentKeyboardListener(
    private val fragment: RoomFragment,
) : KeyboardHeightListener {
    override fun onChangeHeight(
        triggerFrom: Boolean,
        heightDP: Int,
        orientation: Int,
    ) {
        // Events that arrive before the view binding is initialized are dropped.
        if (fragment.isViewBindingInitialized) {
            fragment.mViewBinding.flRoom.onKeyboardLayoutChanged(triggerFrom, heightDP, orientation)
        }
    }
}

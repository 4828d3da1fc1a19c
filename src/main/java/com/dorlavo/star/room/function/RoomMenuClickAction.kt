/*
 * Runs a room menu action as a no-argument function: mode 0 asks to clear the chat screen, and any
 * other mode clears the room messages at once. Mode 0 shows a confirmation dialog unless a stored
 * flag says to skip it. That dialog's right button reuses this class with mode 1, so confirming
 * lands in the direct-clear branch.
 */
package com.dorlavo.star.room.function

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.dialog.RoomCCDialogFragment
import roomUI.RoomUiResources

/**
 * 房间菜单点击操作处理器
 */
class RoomMenuClickAction(
    private val menuFragment: RoomMenuDialogFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when(mode) {
            0 -> { // 清屏
                // The flag defaults to false when unset, so the dialog appears until the key holds
                // true.
                if (!BCSpUtils.getMMKVBoolean("clear_screen_tips", false)) {
                    val dialog = RoomCCDialogFragment.newInstance(
                        ResUtils.getString(RoomUiResources.string.clear_chat_screen_hint),
                        ResUtils.getString(RoomUiResources.string.maintain_chat),
                        ResUtils.getString(RoomUiResources.string.no_more_clear_hint)
                    )
                    
                    dialog.onLeftClick = { RoomActionHandler(8).invoke(it) }
                    
                    dialog.onRightClick = RoomMenuClickAction(
                        menuFragment, 
                        1 // 确认清屏
                    )
                    
                    // Using the menu fragment's child manager ties the dialog to that fragment's
                    // lifecycle.
                    dialog.show(menuFragment.childFragmentManager, "roomClearMsg")
                } else {
                    menuFragment.viewModel.clearRoomMessage()
                }
            }
            else -> { // 确认清屏
                menuFragment.viewModel.clearRoomMessage()
            }
        }
    }
}

/*
 * Routes one callback argument to a room action picked by the constructor's kind: one branch reads
 * it as an Int and opens a password dialog on the fragment's child fragment manager, and the other
 * reads it as a member and opens that member's user card.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.RoomUiResources

/**
 * Callback used by [BallRoomFragment]; [kind] 0 handles the room password action,
 * any other value handles a member picked from the online list.
 */
class BallRoomActionCallback(
    val fragment: BallRoomFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?): Unit {
        when (kind) {
            0 -> {
                // A null or non-Int argument makes this cast throw.
                val type = arg as Int
                if (type == 0) {
                    // Without room info nothing is shown; otherwise the current room password
                    // pre-fills the mode-0 dialog.
                    val rinfo = AvRoomDataManager.getInstance().roomInfo ?: return
                    RoomPwdDialogFragment.newInstance(
                        0,
                        ResUtils.getString(RoomUiResources.string.set_room_pwd),
                        rinfo.roomPwd
                    ).show(
                        fragment.childFragmentManager,
                        "roomPwd"
                    )
                } else {
                    // Every nonzero type opens mode 1 with the unlock tip and no preset password,
                    // under the same tag.
                    RoomPwdDialogFragment.newInstance(
                        1,
                        ResUtils.getString(RoomUiResources.string.room_item_unlock_tips),
                        null
                    )
                        .show(fragment.childFragmentManager, "roomPwd")
                }
            }
            else -> {
                // A null member is skipped silently, but a non-null argument of another type
                // throws here.
                val member = arg as IMChatRoomMember?
                if (member != null) {
                    fragment.fragmentDelegate.showUserCardDialog(member, "roomOnlineList")
                }
            }
        }
    }
}

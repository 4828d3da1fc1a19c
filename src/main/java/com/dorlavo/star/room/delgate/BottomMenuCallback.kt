package com.dorlavo.star.room.delgate

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import roomUI.R

/**
 * The chat room's menu for a locked room (kind 0): the first item changes the password (the set
 * dialog, filled with the current one), any other item unlocks the room.
 */
class BottomMenuCallback(private val fragment: RoomFragment, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == 0) {
            val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
            RoomPwdDialogFragment.newInstance(0, ResUtils.getString(R.string.set_room_pwd), roomInfo.roomPwd)
                .show(fragment.childFragmentManager, "roomPwd")
        } else {
            RoomPwdDialogFragment.newInstance(1, ResUtils.getString(R.string.room_item_unlock_tips), null)
                .show(fragment.childFragmentManager, "roomPwd")
        }
    }
}

/*
 * Opens the room password dialog for the room fragment when kind is 0 and p1 is an Int: 0 opens
 * the set-password mode and any other value opens the unlock mode.
 */
package com.dorlavo.star.room.delgate

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import roomUI.R

class RoomLockAction(private val fragment: RoomFragment, private val kind: Int) :Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as Int).let {
                    if (it == 0) { //上锁

                        // Setting a password needs the current room info to prefill roomPwd;
                        // without it the method returns and shows no dialog.
                        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return

                        with(RoomPwdDialogFragment.newInstance(0, ResUtils.getString(R.string.set_room_pwd), roomInfo.roomPwd)) {
                            show(fragment.childFragmentManager, "roomPwd")
                        }

                    } else { // 开锁
                        // Mode 1 passes null as the password, so the unlock dialog starts empty.
                        // Both modes share the "roomPwd" tag.
                        with(RoomPwdDialogFragment.newInstance(1, ResUtils.getString(R.string.room_item_unlock_tips), null)) {
                            show(fragment.childFragmentManager, "roomPwd")
                        }
                    }
                }
            }
            1 -> {
                p1 as Boolean
            }
            else -> {
                p1 as Boolean
            }
        }
    }
}

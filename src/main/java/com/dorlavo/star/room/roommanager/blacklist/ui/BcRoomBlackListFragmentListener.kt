package com.dorlavo.star.room.roommanager.blacklist.ui

import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean

/** A row's remove (blacklist) or release (kicked-out list) tap, with the row's position. */
interface BcRoomBlackListFragmentListener {
    fun removeOrKick(item: RoomBlackListBean, position: Int)
}

/*
 * Callbacks for a minimized room: one enters it and one closes it.
 */
package com.dorlavo.star.room.interfaces

interface OnClickRoomMiniListener {
    /// 进入房间
    fun enterRoom()
    /// 关闭房间
    fun closeRoom()
}

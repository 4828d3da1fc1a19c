package com.lannolio.lite.data

import com.dorlavo.star.room.AvRoomDataManager

/**
 * Observer callbacks picked by kind. Kind 28 keeps the current room's online count
 * (RoomInfo.onlineNum) in step with the count the room header shows.
 */
class DataCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 28) return
        val count = (value as String?)?.toIntOrNull() ?: return
        AvRoomDataManager.getInstance().roomInfo?.onlineNum = count
    }
}

package com.dorlavo.star.room

import com.lannolio.lite.data.RoomInfo

internal fun ApartmentMainViewModel.handleRoomEntryBaseSuccess(roomInfo: RoomInfo) {
    // Direct value assignment, like getRoomInfo; needs the main thread.
    roomInfoEvent.value = roomInfo
}

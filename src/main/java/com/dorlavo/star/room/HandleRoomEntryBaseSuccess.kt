package com.dorlavo.star.room

import com.lannolio.lite.data.RoomInfo

internal fun ApartmentMainViewModel.handleRoomEntryBaseSuccess(roomInfo: RoomInfo) {
    // Direct value assignment, like getRoomInfo; needs the main thread.
    roomInfoEvent.value = roomInfo
    // The room's events, banners and games (doingsLiveData) for the room just entered.
    fetchRoomAllDoings(false)
}

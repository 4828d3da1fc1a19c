/*
 * Publishes the given room info through roomInfoEvent, replacing its current value.
 */
package com.dorlavo.star.room

import com.lannolio.lite.data.RoomInfo

internal fun ApartmentMainViewModel.getRoomInfo(currentRoomInfo: RoomInfo) {
    roomInfoEvent.value = currentRoomInfo
}

/*
 * Waits 300 ms, then sets the view model's room info LiveData to the given room.
 */
package com.dorlavo.star.room

import com.lannolio.lite.data.RoomInfo
import kotlinx.coroutines.delay

internal suspend fun BaseRoomActivity.updateLatestRoomInfo(latestRoomInfo: RoomInfo) {
    delay(300)
    getApartmentViewModel().roomInfoLiveData.value = latestRoomInfo
}

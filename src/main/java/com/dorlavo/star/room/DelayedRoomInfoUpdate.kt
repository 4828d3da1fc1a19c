/*
 * Waits 500 ms, then sets the view model's room info LiveData, possibly to null.
 */
package com.dorlavo.star.room

import com.lannolio.lite.data.RoomInfo
import kotlinx.coroutines.delay

internal suspend fun BaseRoomActivity.setDelayedRoomInfo(it: RoomInfo?) {
    delay(500)
    getApartmentViewModel().roomInfoLiveData.value = it
}

/*
 * Runs loadRoomExtendInfo on the IO dispatcher and suspends until it finishes.
 */
package com.dorlavo.star.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApartmentMainViewModel.fetchRoomExtendInfo(roomId: Long) {
    withContext(Dispatchers.IO) {
        loadRoomExtendInfo(roomId)
    }
}

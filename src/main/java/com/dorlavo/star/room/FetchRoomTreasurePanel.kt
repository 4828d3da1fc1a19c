/*
 * Loads a room's treasure box panel, waiting out each retryDelays entry before an attempt. A
 * success stores the panel and posts both its progress state and the panel; running out of delays
 * leaves earlier values untouched.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.HxhlLog
import kotlinx.coroutines.delay

internal suspend fun ApartmentMainViewModel.loadRoomTreasurePanel(roomId: Long) {
    // One attempt per configured delay; retries only on code 500 or an exception.
    for ((attemptIndex, delayMs) in retryDelays.withIndex()) {
        if (delayMs > 0) {
            delay(delayMs)
        }
        // Checked after each wait, so a room switch in the meantime abandons this load.
        if (treasureRoomId != roomId) return
        try {
            val apiResult = roomService().getTreasureBoxPanel(roomId)
            val data = apiResult.data
            // A success with null data counts as a failure and falls through to the code check.
            if (apiResult.isSuccess && data != null) {
                treasurePanel = data
                treasureProgress.postValue(buildTreasureProgressState(data))
                treasurePanelLiveData.postValue(data)
                return
            }

            HxhlLog.e(
                tag,
                "getRoomTreasurePanel failed, code=${apiResult.code}, message=${apiResult.message}"
            )
            if (apiResult.code != 500) {
                return
            }
        } catch (exception: Exception) {
            HxhlLog.e(tag, "getRoomTreasurePanel exception, attempt=$attemptIndex", exception)
        }
    }
}

package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.HxhlLog

/**
 * 参与房间助力箱。
 */
suspend fun ApartmentMainViewModel.joinRoomTreasure(roundNo: String) {
    // Only a confirmed join marks the active round as joined; observers still get the raw result
    // either way.
    try {
        val service = roomApiService()
        val result = service.joinTreasureBox(mapOf("roundNo" to roundNo))
        if (result.isSuccess() && result.data?.joined == true) {
            treasurePanel = treasurePanel?.copy(activeJoinRound = treasurePanel?.activeJoinRound?.copy(joined = true))
            treasurePanel?.let { treasurePanelLiveData.postValue(it) }
        }
        treasureJoinResultLiveData.postValue(result)
    } catch (e: Exception) {
        HxhlLog.e(tag, "joinRoomTreasure exception", e)
        // Null tells observers the call threw, not that the server refused.
        treasureJoinResultLiveData.postValue(null)
    }
}

/*
 * Saves a new room notice: updateNotice takes the room id and owner uid from AvRoomDataManager,
 * updateRoomInfo signs and sends them with the text, and UpdateRoomInfoCallback caches the text
 * and posts to noticeUpdated on success.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.room.ApiRoomService

class RoomNoticeViewModel : ViewModel() {

    val apiService by lazy { RetrofitClientManager.instance.buildService(ApiRoomService::class.java) }

    val noticeUpdated = UnPeekLiveData<Boolean>()

    /** The current room's notice, set by its owner. */
    fun updateNotice(noticeStr: String) = AvRoomDataManager.getInstance().let {
        updateRoomInfo(it.roomId, it.roomOwnerUid, noticeStr)
    }

    fun updateRoomInfo(
        roomId: String?,
        roomUid: String?,
        noticeStr: String?,
    ) {
        // With no room id or no owner uid, nothing is sent and noticeUpdated never fires.
        if (roomId.isNullOrEmpty() || roomUid == null) return
        val map = RetrofitController.buildSignV1Header().apply {
            put("roomId", roomId)
            put("roomUid", roomUid)
            put("roomNotice", noticeStr ?: "")
        }
        apiService
            .updateRoomInfo(map)
            .executeApi(UpdateRoomInfoCallback(noticeStr, this))
    }
}

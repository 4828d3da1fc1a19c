/*
 * Fetches a room's extend info. On success the payload goes to roomExtendEvent, a failed reply
 * toasts its message and posts null, and a null response posts nothing.
 */
package com.dorlavo.star.room

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend

/**
 * 房间扩展信息获取入口。
 */
internal suspend fun ApartmentMainViewModel.loadRoomExtendInfo(roomId: Long) {
    val response =
        roomService().getRoomExtendInfo(roomId).executeApiOnResultMsgSuspend()
    if (response != null) {
        if (response.apiState) {
            roomExtendEvent.postValue(response.apiData)
        } else {
            MyToastUtils.show(response.message)
            roomExtendEvent.postValue(null)
        }
    }
}

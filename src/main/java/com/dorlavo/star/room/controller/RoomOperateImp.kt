/*
 * Implements IRoomOperate: exiting goes through a fresh AvRoomModel, and entering navigates by
 * LinRouter to room/RoomActivity.
 */
package com.dorlavo.star.room.controller

import android.app.Application
import android.content.Context
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.lin.router.api.LinRouter
import com.dorlavo.star.room.vm.AvRoomModel

class RoomOperateImp : IRoomOperate {

    override fun exitRoom(roomInfo: RoomInfo?) {
        if (roomInfo == null) {
            HxhlLog.e("Exit room failed, param exception: room info is null")
            return
        }

        // A new AvRoomModel is created on each call; no model state carries over between exits.
        AvRoomModel().exitRoomLiveData(roomInfo, true)
    }

    override fun enterRoom(context: Context, roomUid: Long, roomId: Long) {
        // Rejects an Application context and a zero uid or room id, then logs and returns, so
        // callers get no failure signal.
        if (context is Application || roomUid == 0L || roomId == 0L) {
            HxhlLog.e("Enter room failed, param exception: context: $context, roomUid: $roomUid, roomId: $roomId")
            return
        }
        // Both ids are put under the keys roomUid and roomId, and the enter_new_room flag is set
        // before navigating.
        val request = LinRouter.createRequest("room/RoomActivity")
        request.setContext(context)
        request.putLong(roomUid, "roomUid")
        request.putLong(roomId, "roomId")
        request.putBoolean("enter_new_room")
        request.navigate(null)
    }
}

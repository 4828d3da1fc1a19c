/*
 * Holds the room name being edited and sends it to the server under the key title.
 * UpdateRoomNameCallback reports the outcome through roomNameEvent.
 */
package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.api.ApiRoomController
import com.rentelix.lib.api.RetrofitClientManager

class RoomNameViewModel : ViewModel() {
    val roomName = ObservableField<String>()
    val roomNameEvent = SingleLiveEvent<String?>()

    /** Saves the room's name through room/info/update; UpdateRoomNameCallback reports the answer. */
    fun updateRoomName(name: String) {
        // A null parameter map or service means no request and no event, so a screen waiting on
        // roomNameEvent will not hear back.
        val params = ApiRoomController.buildRoomParams() ?: return
        params["title"] = name
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.updateRoomInfo(params)
            ?.executeApi(UpdateRoomNameCallback(name, this))
    }
}

/*
 * Holds the fields of the welcome-reminder editor and sends the new text to the server under the
 * key playInfo. UpdateRoomReminderCallback answers through playInfoEvent, with the saved text on
 * success or null on a transport error.
 */
package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.api.ApiRoomController
import com.rentelix.lib.api.RetrofitClientManager

class BCRoomReminderViewModel : ViewModel() {
    val reminderSetting = ObservableField<String>()
    val reminderTitle = ObservableField<String>()
    val reminderContent = ObservableField<String>()
    val playInfoEvent = SingleLiveEvent<String?>()

    /** Saves the room's welcome reminder through room/info/update; UpdateRoomReminderCallback reports the answer. */
    fun updateRoomReminder(playInfo: String) {
        // Without room parameters or a built service, no request is made, and a screen waiting on
        // playInfoEvent gets no answer.
        val params = ApiRoomController.buildRoomParams() ?: return
        params["playInfo"] = playInfo
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.updateRoomInfo(params)
            ?.executeApi(UpdateRoomReminderCallback(playInfo, this))
    }
}

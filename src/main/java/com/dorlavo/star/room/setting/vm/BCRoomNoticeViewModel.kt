/*
 * Holds the room notice being edited and sends it to the server. UpdateRoomNoticeCallback answers
 * through noticeEvent, with the saved text on success or null on a transport error.
 */
package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.api.ApiRoomController
import com.rentelix.lib.api.RetrofitClientManager

class BCRoomNoticeViewModel : ViewModel() {
    val notice = ObservableField<String>()
    val noticeEvent = SingleLiveEvent<String?>()

    /** Saves the room's notice through room/info/update; UpdateRoomNoticeCallback reports the answer. */
    fun updateRoomInfo(notice: String) {
        // When buildRoomParams gives no map or the service is not built, no request is sent, and
        // noticeEvent never fires for this call.
        val params = ApiRoomController.buildRoomParams() ?: return
        params["roomNotice"] = notice
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.updateRoomInfo(params)
            ?.executeApi(UpdateRoomNoticeCallback(notice, this))
    }
}

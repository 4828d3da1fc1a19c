/*
 * Turns the server's answer to a room name update into a toast, a change to the cached room info,
 * and a roomNameEvent value. The event carries the name on success and null otherwise.
 */
package com.dorlavo.star.room.setting.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import roomUI.RoomUiResources

class UpdateRoomNameCallback(
    private val name: String,
    private val viewModel: RoomNameViewModel,
) : ApiCallback<ApiServiceResult<Any>>() {
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
        // Null tells observers the update failed. A result that is not a success posts null the
        // same way below.
        viewModel.roomNameEvent.postValue(null)
    }

    override fun onSuccess(apiServiceResult: ApiServiceResult<Any>?) {
        // A null result shows no toast and posts nothing.
        apiServiceResult?.run {
            if (apiServiceResult.isSuccess) {
                MyToastUtils.show(RoomUiResources.string.update_success)
                AvRoomDataManager.get().run {
                    if (roomInfo != null) {
                        // The cached title changes only when room info exists, which keeps it in
                        // step with what the server accepted.
                        roomInfo?.title = name
                    }
                }
                viewModel.roomNameEvent.postValue(name)
            } else {
                viewModel.roomNameEvent.postValue(null)
            }
        }
    }
}

/*
 * Turns the server's answer to a reminder update into a toast, an updated cached playInfo, and, on
 * success, a playInfoEvent value.
 */
package com.dorlavo.star.room.setting.vm

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.RoomUiResources

class UpdateRoomReminderCallback(
    private val playInfo: String,
    private val viewModel: BCRoomReminderViewModel,
) : ApiCallback<ApiServiceResult<Any>>() {
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
        // Only transport errors post null here. A result that is not a success falls through to
        // the message toast below without emitting any event.
        viewModel.playInfoEvent.postValue(null)
    }

    override fun onSuccess(apiServiceResult: ApiServiceResult<Any>?) {
        apiServiceResult?.run {
            if (apiServiceResult.isSuccess) {
                MyToastUtils.show(RoomUiResources.string.update_success)
                AvRoomDataManager.get()?.roomInfo?.playInfo = playInfo
                // The value is set from a main-dispatcher coroutine in viewModelScope, so
                // observers get it on the main thread, unless the view model was cleared first.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.playInfoEvent.value = playInfo
                }
            } else {
                MyToastUtils.show(apiServiceResult.message)
            }
        }
    }
}

/*
 * Turns the server's answer to a notice update into a toast, an updated cached roomNotice, and, on
 * success, a noticeEvent value.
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

class UpdateRoomNoticeCallback(
    private val notice: String,
    private val viewModel: BCRoomNoticeViewModel,
) : ApiCallback<ApiServiceResult<Any>>() {
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
        // Only a transport error posts null. A result that is not a success shows the server's
        // message and posts no event.
        viewModel.noticeEvent.postValue(null)
    }

    override fun onSuccess(apiServiceResult: ApiServiceResult<Any>?) {
        apiServiceResult?.run {
            if (apiServiceResult.isSuccess) {
                MyToastUtils.show(RoomUiResources.string.update_success)
                AvRoomDataManager.get()?.roomInfo?.roomNotice = notice
                // Setting the value on the main dispatcher inside viewModelScope runs it on the
                // main thread. The value is dropped if the view model is cleared first.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.noticeEvent.value = notice
                }
            } else {
                MyToastUtils.show(apiServiceResult.message)
            }
        }
    }
}

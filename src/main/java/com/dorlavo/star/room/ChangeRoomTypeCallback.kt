/*
 * Handles the reply to a room-type change by toasting the server message on a failed reply, or an
 * error tip on a request error, then handing the outcome to the view model.
 */
package com.dorlavo.star.room

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.launch

class ChangeRoomTypeCallback(val viewModel: ApartmentMainViewModel) :
    ApiCallback<ApiServiceResult<Any>>() {

    override fun onSuccess(data: ApiServiceResult<Any>?) {
        if (data?.isSuccess() == true) {
        } else if (!data?.message.isNullOrEmpty()) {
            MyToastUtils.show(data!!.message)
        }
        // This runs on both success and failure, so onChangeRoomTypeResult also receives null or
        // failed replies.
        viewModel.viewModelScope.launch {
            viewModel.onChangeRoomTypeResult(data)
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        ErrorTipUtil.show(e)
        viewModel.viewModelScope.launch {
            viewModel.onChangeRoomTypeError()
        }
    }
}

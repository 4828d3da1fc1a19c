/*
 * Handles the clear-message reply: success posts true to clearMessageResult, any non-null reply
 * has its message toasted either way, and request errors toast the exception message.
 */
package com.dorlavo.star.room

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class ClearRoomMessageCallback(val viewModel: ApartmentMainViewModel) :
    ApiCallback<ApiServiceResult<Any>>() {

    override fun onSuccess(data: ApiServiceResult<Any>?) {
        if (data != null) {
            if (data.isSuccess()) {
                viewModel.clearMessageResult.postValue(true)
            }
            MyToastUtils.show(data.message)
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
    }
}

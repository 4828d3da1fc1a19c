/*
 * Posts each API callback outcome to the view model's roomLiveEvent: the response data on success,
 * otherwise null after toasting any error message.
 */
package com.dorlavo.star.room

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class FetchRoomLiveListCallback<T>(
    private val viewModel: ApartmentMainViewModel
) : ApiCallback<T>() {

    override fun onError(errorCode: Int, error: Throwable?) {
        MyToastUtils.show(error?.message)
        viewModel.roomLiveEvent.postValue(null)
    }

    override fun onSuccess(result: T?) {
        val apiResult = result as ApiServiceResult<*>?
        if (apiResult != null) {
            if (apiResult.isSuccess) {
                viewModel.roomLiveEvent.postValue(apiResult.data)
                return
            }
            MyToastUtils.show(apiResult.message)
        }
        // Reached for a null result, with no toast, or an unsuccessful one.
        viewModel.roomLiveEvent.postValue(null)
    }
}

/*
 * Casts the response to ApiServiceResult<String> and posts any non-null result on the view model's
 * applyResult; errors are ignored.
 */
package com.dorlavo.star.room.vm

import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

//申请
internal class RoomBgApplyGoldCallback<T>(private val viewModel: RoomAddBackgroundViewModel) :
    ApiCallback<T>() {

    override fun onSuccess(data: T?) {
        @Suppress("UNCHECKED_CAST")
        val serviceResult = data as ApiServiceResult<String>?
        serviceResult?.let {
            viewModel.applyResult.postValue(serviceResult)
        }
    }

    override fun onError(code: Int, e: Throwable?) {
    }
}

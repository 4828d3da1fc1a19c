/*
 * Handles the set-background response. On success it fires useBgEvent on the main thread, and on
 * failure it shows the message. loadingState then gets true after every onSuccess call and in
 * onError, so loading always ends.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.viewModelScope

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomBackViewModelUseBgCallback<T>(private val viewModel:RoomBackViewModel): ApiCallback<T>(){
    override fun onSuccess(o: T?) {
        val apiServiceResultObjectData=o as ApiServiceResult<Object>?

        apiServiceResultObjectData?.let {
            if(it.isSuccess){
                // The launch ensures call() runs on the main thread rather than the callback's
                // thread.
                viewModel.viewModelScope.launch(Dispatchers.Main){
                        viewModel.useBgEvent.call()
                }
            }else{
                MyToastUtils.show(it.message)
            }
        }

        // This sits outside the let, so loading ends even when the response is null, unlike in the
        // remove callback.
        viewModel.loadingState.postValue(true)

    }

    override fun onError(code: Int, errMsg: Throwable?) {
        MyToastUtils.show(errMsg?.message)
        viewModel.loadingState.postValue(true)
    }

}

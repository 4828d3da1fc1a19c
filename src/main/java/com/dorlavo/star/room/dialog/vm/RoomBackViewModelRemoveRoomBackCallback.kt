/*
 * Handles the background-removal response. Each response that reaches either method ends loading
 * by posting true to loadingState. On success it fires removeBgEvent and shows the deletion toast,
 * and otherwise it shows the server or error message. A null response changes nothing.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.viewModelScope

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomBackViewModelRemoveRoomBackCallback<T>(private val viewModel:RoomBackViewModel): ApiCallback<T>(){
    override fun onSuccess(o: T?) {
        val apiServiceResultObjectData=o as ApiServiceResult<Object>?

        apiServiceResultObjectData?.let {

            // The loading flag is cleared before success is checked, so the UI stops loading on
            // failure too.
            viewModel.loadingState.postValue(true)

            if(it.isSuccess){
                // call() is launched on the main dispatcher, so the event fires on the main thread
                // even if this callback runs elsewhere.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.removeBgEvent.call()
                }
                // This toast can appear before the launched event has been delivered.
                MyToastUtils.show(obrinex.R.string.deletion_successful)
            }else{
                MyToastUtils.show(it.message)
            }
        }
    }

    override fun onError(code: Int, errMsg: Throwable?) {
        MyToastUtils.show(errMsg?.message)
        viewModel.loadingState.postValue(true)
    }

}

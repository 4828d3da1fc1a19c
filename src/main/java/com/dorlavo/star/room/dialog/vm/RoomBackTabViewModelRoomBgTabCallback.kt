/*
 * Applies the in-use background response to RoomBackTabViewModel. loadingState is set to true
 * whenever the request finishes, whatever the outcome, and tabList gets the data or null.
 */
package com.dorlavo.star.room.dialog.vm

import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class RoomBackTabViewModelRoomBgTabCallback<T>(private val viewModel:RoomBackTabViewModel): ApiCallback<T>(){
    override fun onSuccess(o: T?) {
        val dataApiServiceResult=o as ApiServiceResult<*>?
        dataApiServiceResult?.let {
            // The loading flag is set before the data, and only when the response is non-null.
            viewModel.loadingState.postValue(true)

            if(it.isSuccess){
                viewModel.tabList.postValue(it.data)
            }else{
                viewModel.tabList.postValue(null)
            }
        }
    }

    override fun onError(code: Int, errMsg: Throwable?) {
        viewModel.loadingState.postValue(true)
        viewModel.tabList.postValue(null)
    }

}

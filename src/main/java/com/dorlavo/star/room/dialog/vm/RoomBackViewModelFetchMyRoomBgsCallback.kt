/*
 * Delivers the owned-background list to RoomBackViewModel.myRoomBgs. A failed result only shows
 * its message and posts nothing, while a request error shows the error and posts null so observers
 * can stop waiting.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class RoomBackViewModelFetchMyRoomBgsCallback<T>(private val viewModel:RoomBackViewModel): ApiCallback<T>(){
    override fun onSuccess(o: T?) {
        val apiServiceResultdapiServiceResult=o as ApiServiceResult<*>?
        apiServiceResultdapiServiceResult?.let {
            if(it.isSuccess){
                viewModel.myRoomBgs.postValue(it.data)
            }else{
                MyToastUtils.show(it.message)
            }
        }
    }

    override fun onError(code: Int, errMsg: Throwable?) {
        MyToastUtils.show(errMsg?.message)
        viewModel.myRoomBgs.postValue(null)
    }

}

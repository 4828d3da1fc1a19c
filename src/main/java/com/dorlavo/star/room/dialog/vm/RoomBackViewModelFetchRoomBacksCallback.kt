/*
 * Delivers the public-background list into the same myRoomBgs event used for owned backgrounds. A
 * failed result only toasts its message, and an error toasts and posts null. Observers cannot tell
 * from the event which fetch produced the value.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class RoomBackViewModelFetchRoomBacksCallback<T>(private val viewModel:RoomBackViewModel): ApiCallback<T>(){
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

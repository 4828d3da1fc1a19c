/*
 * Turns an apply response into a value on MicroApplyViewModel.micPhoneApplyResult. A successful
 * result posts its data, and a failed result or an error posts null after showing a toast. A null
 * response posts nothing, so observers see no update.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class MicroApplyViewModelApplyCallback<T>(private val vm:MicroApplyViewModel): ApiCallback<T>(){
    override fun onSuccess(o: T?) {
        // The generic response is cast to the wrapper type, so T must be an ApiServiceResult or
        // null.
        val apiServiceResult=o as ApiServiceResult<*>?;
        apiServiceResult?.let {
            if(it.isSuccess){
                vm.micPhoneApplyResult.postValue(apiServiceResult.data);
            }else{
                MyToastUtils.show(apiServiceResult.message)
                vm.micPhoneApplyResult.postValue(null);
            }
        }

    }

    /**
     * Here errMsg is shown as the toast text, and code is not used.
     */
    override fun onError(code: Int, errMsg: Throwable?) {
        vm.micPhoneApplyResult.postValue(null);
        MyToastUtils.show(errMsg?.message)
    }

}

/*
 * Runs the given callback only when the API reports success; transport errors and unsuccessful
 * results both just show a toast and never call it.
 */
package com.dorlavo.star.room.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class NotTalkMemberCallback<T>(private val callback:() -> Unit) : ApiCallback<T>() {
    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
    }

    override fun onSuccess(response: T?) {
        val apiResult = response as ApiServiceResult<*>?
        apiResult?.apply {
            if (this.isSuccess) {
                callback.invoke()
            } else {
                MyToastUtils.show(message)
            }
        }
    }
}

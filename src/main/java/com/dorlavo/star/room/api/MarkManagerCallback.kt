/*
 * Reports a manager request's outcome: an error toasts its message and posts false to the optional
 * event, while a non-null result posts isSuccess and then toasts the server message; a null result
 * does nothing.
 */
package com.dorlavo.star.room.api

import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ImApiServiceResult

class MarkManagerCallback(private val event: SingleLiveEvent<Boolean>?) : ApiCallback<ImApiServiceResult<Any>>() {
    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
        event?.postValue(false)
    }

    override fun onSuccess(data: ImApiServiceResult<Any>?) {
        val value = data as ImApiServiceResult<*>?
        value?.let {
            event?.postValue(value.isSuccess)
            MyToastUtils.show(value.message)
        }
    }
}

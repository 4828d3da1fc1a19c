/*
 * Shows a black-list request's outcome as a toast only: the error message on failure, or the
 * server message from a non-null result, with nothing posted back to callers.
 */
package com.dorlavo.star.room.api

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ImApiServiceResult

class MarkBlackListCallback : ApiCallback<ImApiServiceResult<Any>>() {
    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
    }

    override fun onSuccess(data: ImApiServiceResult<Any>?) {
        val value = data as ImApiServiceResult<*>?
        value?.let {
            MyToastUtils.show(it.message)
        }
    }
}

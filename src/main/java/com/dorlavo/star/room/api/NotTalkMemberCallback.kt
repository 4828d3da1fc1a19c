/*
 * Shows the request's outcome as a toast only: the error message on failure, or the server message
 * from a non-null result, with no event or callback to notify.
 */
package com.dorlavo.star.room.api

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class NotTalkMemberCallback : ApiCallback<ApiServiceResult<Any>>() {
    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
    }

    override fun onSuccess(data: ApiServiceResult<Any>?) {
        val value = data as ApiServiceResult<*>?
        value?.let {
            MyToastUtils.show(it.message)
        }
    }
}

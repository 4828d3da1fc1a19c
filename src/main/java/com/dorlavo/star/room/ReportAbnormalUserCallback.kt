/*
 * Callback for the abnormal-user report request: a successful result takes no action and an error
 * only logs the exception message.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

internal class ReportAbnormalUserCallback : ApiCallback<ApiServiceResult<Any>>() {
    override fun onSuccess(data: ApiServiceResult<Any>?) {
        if (data is ApiServiceResult<*>?) {
            if (data?.isSuccess() == true) {
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        HxhlLog.e("Exception ------> " + e?.message)
    }

}

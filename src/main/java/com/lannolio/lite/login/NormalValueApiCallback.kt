/*
 * Adapts ApiCallback to a coroutine continuation: onError and onSuccess each resume it normally
 * with an ApiResultBean, so callers read apiState instead of catching exceptions.
 */
package com.lannolio.lite.login

import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NormalValueApiCallback<T>(private val  continuation : CancellableContinuation<ApiResultBean<T?>>) : ApiCallback<T>() {
    override fun onError(errorCode: Int, throwable: Throwable?) {
        val resultBean = ApiResultBean<T?>().apply {
            apiState = false
            apiErrorCode = errorCode
            apiThrowable = throwable
        }
        // The bean carries errorCode and throwable, and apiData stays unset.
        continuation.resume(resultBean)
    }

    override fun onSuccess(data: T?) {
        val resultBean = ApiResultBean<T?>().apply {
            apiState = true
            apiData = data
        }
        continuation.resume(resultBean)
    }
}

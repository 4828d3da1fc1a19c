package com.rentelix.lib.api.call.ext

import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.callback.ApiCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private class ApiResultBeanCallback<T>(private val onResult: (ApiResultBean<T>) -> Unit) : ApiCallback<T>() {
    override fun onSuccess(responseData: T?) {
        onResult(ApiResultBean<T>().apply {
            apiState = true
            apiData = responseData
        })
    }

    override fun onError(code: Int, t: Throwable?) {
        onResult(ApiResultBean<T>().apply {
            apiState = false
            apiErrorCode = code
            apiThrowable = t
        })
    }
}

/**
 * Sends the call and hands the outcome to callback: apiState true with the parsed body on an HTTP
 * success, false with the error code and throwable otherwise.
 */
fun <T> HxhlApiObservable<T>.executeApiOnResult(callback: (ApiResultBean<T>) -> Unit) {
    executeApi(ApiResultBeanCallback(callback))
}

/**
 * The same, suspending until the call answers.
 */
suspend fun <T> HxhlApiObservable<T>.executeApiOnResult(): ApiResultBean<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        executeApi(ApiResultBeanCallback { if (continuation.isActive) continuation.resume(it) })
    }

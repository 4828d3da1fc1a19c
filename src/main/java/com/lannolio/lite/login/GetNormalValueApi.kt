/*
 * Turns a callback-based API call into a suspending one: the observable runs with a
 * NormalValueApiCallback that resumes the coroutine once the call finishes.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.api.data.DefaultInfoBean
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getNormalValueApi(
    apiObservable: HxhlApiObservable<ApiServiceResult<DefaultInfoBean?>?>? = null
): ApiResultBean<ApiServiceResult<DefaultInfoBean?>?> =
    // 包装回调至协程序中
    suspendCancellableCoroutine {
        // A null observable, or any exception thrown while starting the call, ends the coroutine
        // with an exception. Server errors instead come back as a result with apiState false.
        if (apiObservable != null) {
            try {
                apiObservable.executeApi(
                    NormalValueApiCallback(
                        it as CancellableContinuation<ApiResultBean<ApiServiceResult<DefaultInfoBean?>?>>
                    )
                )
            } catch (e: Exception) {
                it.resumeWithException(e)
            }
        } else {
            it.resumeWithException(IllegalArgumentException("apiObservable is null"))
        }
    }

package com.rentelix.lib.api.call

import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the request off the main thread and emits Start, then Success (data and message of a code
 * 200 envelope) or Error, then Complete. Another code becomes a RemoteApiWithDataException that
 * carries the code, message and data; a thrown exception is passed on as it is.
 */
fun <T> toResult(block: suspend () -> ApiServiceResult<T>): Flow<ApiResult<T>> = flow {
    emit(ApiResult.Start)
    val outcome: ApiResult<T> = try {
        val result = block()
        if (result.isSuccess) {
            ApiResult.Success(result.data, result.message)
        } else {
            ApiResult.Error(RemoteApiWithDataException(result.code, result.message, result.data))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Error(e)
    }
    emit(outcome)
    emit(ApiResult.Complete)
}.flowOn(Dispatchers.IO)

/**
 * The same for a result that is already fetched.
 */
fun <T> toResult(result: ApiServiceResult<T>): Flow<ApiResult<T>> = toResult { result }

/**
 * Maps an envelope to the entity: apiState is true only for code 200; otherwise apiThrowable holds
 * a RemoteApiException with the code and message. A missing envelope is a failure with no code.
 */
fun <T> ApiServiceResult<T>?.handleApiServiceResultSuccess(): KSAApiResultEntity<T> {
    val entity = KSAApiResultEntity<T>()
    if (this == null) {
        entity.apiState = false
        entity.apiThrowable = IllegalStateException("empty response")
        entity.message = entity.apiThrowable?.message
        return entity
    }
    entity.apiCode = code
    entity.message = message
    entity.apiData = data
    entity.apiLocalCacheData = apiLocalCacheData
    entity.apiState = isSuccess
    if (!isSuccess) {
        entity.apiThrowable = RemoteApiException(code, message)
    }
    return entity
}

/**
 * Sends the call and suspends until it answers. Transport and HTTP errors give apiState false with
 * the error code as apiCode; a null call gives a failed entity without sending anything.
 */
suspend fun <T> HxhlApiObservable<ApiServiceResult<T>>?.executeApiOnResultMsgSuspend(): KSAApiResultEntity<T> {
    val observable = this ?: return null.handleApiServiceResultSuccess()
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { observable.cancel() }
        observable.executeApi(object : ApiCallback<ApiServiceResult<T>>() {
            override fun onSuccess(responseData: ApiServiceResult<T>?) {
                if (continuation.isActive) continuation.resume(responseData.handleApiServiceResultSuccess())
            }

            override fun onError(code: Int, t: Throwable?) {
                if (!continuation.isActive) return
                val entity = KSAApiResultEntity<T>()
                entity.apiState = false
                entity.apiCode = code
                entity.message = t?.message
                entity.apiThrowable = t
                continuation.resume(entity)
            }
        })
    }
}

@JvmName("executeApiOnResultMsgSuspendOf")
suspend fun <T> executeApiOnResultMsgSuspend(observable: HxhlApiObservable<ApiServiceResult<T>>?): KSAApiResultEntity<T> =
    observable.executeApiOnResultMsgSuspend()

/*
 * Turns an ApiServiceResult from a suspending call into a Kotlin Result or a ResponseState, or
 * unwraps it by throwing. Each path checks isSuccess() and, on failure, builds a
 * RemoteApiException from the result's code and message.
 */
package com.rentelix.lib.api.call.ext

import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.RemoteApiWithDataException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.xlog.XLog
import java.util.concurrent.CancellationException

suspend fun <T> apiToResult(
    checkSuccess: Boolean = true,
    block: suspend () -> ApiServiceResult<T>
): Result<ApiServiceResult<T>> {
    // CancellationException is rethrown before the generic catch so coroutine cancellation still
    // propagates. Any other Exception becomes Result.failure, while Errors escape.
    return try {
        val resultT = block()
        // With checkSuccess false, a non-success result is still returned as Result.success for
        // the caller to inspect.
        if (checkSuccess) {
            if (resultT.isSuccess()) {
                Result.success(resultT)
            } else {
                Result.failure(RemoteApiException(resultT.code, resultT.message))
            }
        } else {
            Result.success(resultT)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.failure(ex)
    }
}


@Throws(RemoteApiException::class)
fun <T> ApiServiceResult<T>.decode(): ApiServiceResult<T> {
    if (isSuccess()) {
        return this
    }
    throw RemoteApiException(code, message)
}

suspend fun <T> ApiServiceResult<T>.executeResp(
    withDataResponse: Boolean = false,
    success: (suspend () -> Unit)? = null,
    error: (suspend () -> Unit)? = null
): ResponseState<T> {
  return if (isSuccess()) {
    // The callback runs before the state is built and returned.
    success?.invoke()
    @Suppress("UNCHECKED_CAST")
    ResponseState.Success(data as T)
  } else {
    XLog.tag("executeResp").d("repose=$this", false)
    error?.invoke()
    if (withDataResponse) {
      ResponseState.Error(
          RemoteApiWithDataException(
              code,
              message,
              data
          )
      )
    } else {
      ResponseState.Error(RemoteApiException(code, message))
    }
  }
}

/*
 * Adapts Retrofit's Callback to ApiServiceCallback. Transport failures and non-2xx HTTP responses
 * go to onError, and successful ones go to onSuccess after a cache check on the response. onStart
 * records the start time when ApiObservable begins a call.
 */
package com.rentelix.lib.api.callback

import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.utils.HandlerSignHeaderController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T>, ApiServiceCallback<T>, APIMetricsCallback {

    var apiStartCallTime: Long = 0

    override fun onStart() {
        apiStartCallTime = System.currentTimeMillis()
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        if (RetrofitClientManager.instance.isDebugFlag) {
            throwable.printStackTrace()
        }
        // Transport failures report the fixed code 10001 rather than an HTTP status.
        onError(10001, throwable)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val res = response.raw()
        val code = res.code
        val headRequest = call.request()
        val hintContentType = res.headers["Content-Type"]
        if (res.isSuccessful) {
            val p0 = res.request.url.toString()
            val responseData = response.body()
            HandlerSignHeaderController.handlerResponseGsonCacheCheck(
                headRequest!!,
                p0,
                responseData,
              hintContentType
            )
            // The body passed here may be null.
            onSuccess(responseData)
        } else {
            onError(code, Exception(res.message))
        }
    }

}

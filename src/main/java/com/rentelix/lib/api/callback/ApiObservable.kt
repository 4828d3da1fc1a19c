/*
 * Wraps a Retrofit call so its callbacks are dropped once a bound Lifecycle is destroyed.
 * executeApi enqueues the wrapped call with a forwarding Callback. setLiftCycle can bind the
 * Lifecycle at any time before the response arrives, since the state is read only when a callback
 * fires.
 */
package com.rentelix.lib.api.callback

import androidx.lifecycle.Lifecycle
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiObservable<T>(
    call: Call<T>?,
    responseType: Type?,
    annotations: Array<out Annotation>,
    retrofit: Retrofit?
) : RetrofitApiCall<T>(call, responseType, annotations, retrofit) {

    private val TAG = "ApiCacheCall"
    private var mLifecycle: Lifecycle? = null
    fun executeApi(callback: Callback<T>) {
        // If baseCall is null, nothing is enqueued and the anonymous callback is never built, so
        // onStart is not called.
        baseCall?.enqueue(object : Callback<T> {
            init {
                if (callback is APIMetricsCallback) {
                    callback.onStart()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Without a Lifecycle, both outcomes are always forwarded.
                if (mLifecycle == null) {
                    callback.onFailure(call, t)
                } else if (mLifecycle!!.currentState != Lifecycle.State.DESTROYED) {
                    callback.onFailure(call, t)
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (mLifecycle == null) {
                    callback.onResponse(call, response)
                } else if (mLifecycle!!.currentState != Lifecycle.State.DESTROYED) {
                    callback.onResponse(call, response)
                }
            }
        })
    }

    fun setLiftCycle(lifecycle: Lifecycle): ApiObservable<T> {
        this.mLifecycle = lifecycle
        return this
    }

}

/*
 * Wraps a Retrofit call so the callback hears of start, success and failure, while an optional
 * Lifecycle can silence late results. executeApi enqueues baseCall, signalling onStart first for
 * an APIMetricsCallback. It forwards each result through dispatchSafely unless the lifecycle set
 * by setLiftCycle has reached DESTROYED.
 */
package com.rentelix.lib.api.call

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.rentelix.lib.api.callback.APIMetricsCallback
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class HxhlApiObservable<T>(call: Call<T>?, returnType: Type?, annotations: Array<out Annotation>, retrofit: Retrofit?) :
    HxhlRetrofitApiCall<T>(call, returnType, annotations, retrofit){
    val TAG = "ApiCacheCall"

    //Lifecycle
    var mLifecycle: Lifecycle? = null

    override fun executeApi(callback: Callback<T>) {
        // If baseCall is null nothing happens: there is no onStart and no callback.
        baseCall?.run {
            if (callback is APIMetricsCallback) {
                callback.onStart()
            }
            this.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    if (mLifecycle == null) {
                        dispatchSafely { callback.onFailure(call, t) }
                    } else {
                        // Results that arrive after DESTROYED are dropped silently, so the caller
                        // gets neither success nor failure.
                        if (mLifecycle!!.currentState != Lifecycle.State.DESTROYED) {
                            dispatchSafely { callback.onFailure(call, t) }
                        }
                    }
                }
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (mLifecycle == null) {
                        dispatchSafely { callback.onResponse(call, response) }
                    } else {
                        if (mLifecycle!!.currentState != Lifecycle.State.DESTROYED) {
                            dispatchSafely { callback.onResponse(call, response) }
                        }
                    }
                }
            })
        }
    }

    /**
     * Exceptions from the callback are logged under TAG and swallowed rather than rethrown on the
     * delivering thread.
     */
    private inline fun dispatchSafely(function: () -> Unit): Unit {
        try {
            function()
        } catch (throwable: Throwable) {
            Log.e(TAG, "Api callback dispatch error", throwable)
        }
    }

    fun setLiftCycle(lifecycle: Lifecycle): HxhlApiObservable<T> {
        this.mLifecycle = lifecycle
        return this
    }
}

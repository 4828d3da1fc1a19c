/*
 * Wraps a Retrofit call so that, when enabled, a JSON body stored earlier for the same request
 * reaches the callback before the network result. executeApi is the entry point: with the cache
 * off it only enqueues. With the cache on, it runs handlerLocalCache on Retrofit's callback
 * executor, which may send a synthetic 200 response built from FileDiskApiLocalCache and then
 * always enqueues the real call. Both setters return this so they can be chained before execution.
 */
package com.rentelix.lib.api.call

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.cache.FileDiskApiLocalCache
import com.rentelix.lib.api.callback.APIMetricsCallback
import com.rentelix.lib.api.utils.GsonBuilderUtils
import java.lang.reflect.Type
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class HxhlApiCacheGsonObservable<T>(
    call: Call<T>?,
    returnType: Type?,
    annotations: Array<out Annotation>,
    retrofit: Retrofit?,
) :
    HxhlRetrofitApiCall<T>(call, returnType, annotations, retrofit) {
    val TAG = "ApiCacheCall"

    //Lifecycle
    var mLifecycle: Lifecycle? = null
    /**
     * Off by default, so the cache is read only after setOpenLocalCache(true).
     */
    private var openLocalCache: Boolean = false
    private fun handleExecuteApi(callback: Callback<T>) {
        baseCall?.run {
            // onStart fires before enqueue, and only when baseCall is non-null.
            if (callback is APIMetricsCallback) {
                callback.onStart()
            }
            this.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // With no lifecycle the result is always delivered; with one, results that
                    // arrive after DESTROYED are dropped without calling the callback.
                    if (mLifecycle == null) {
                        dispatchSafely { callback.onFailure(call, t) }
                    } else {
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
     * Catches anything the callback throws, logs it under TAG and returns normally, so a failing
     * callback does not propagate into the thread delivering the response.
     */
    private inline fun dispatchSafely(function: () -> Unit): Unit {
        try {
            function()
        } catch (throwable: Throwable) {
            Log.e(TAG, "Api callback dispatch error", throwable)
        }
    }

    internal fun handlerLocalCache(callback: Callback<T>) {
        baseCall?.request()?.url?.run {
            var apiUrl = this.toString()
            if (apiUrl.isEmpty()) {
                return@run
            }
            val method = baseCall?.request()?.method
            // POST parameters are appended to the URL before hashing, so requests to one URL with
            // different bodies get different keys; other methods are keyed by the URL alone.
            if (method.equals("POST", true)) {
                apiUrl = apiUrl + RetrofitController.parseParams(baseCall?.request()!!)
            }
            val apiUrlMd5 = FileDiskApiLocalCache.instance.handlerApiUrlToKey(apiUrl)
            val findApiLocalCache = FileDiskApiLocalCache.instance.findApiLocalCache(apiUrlMd5)
            // A hit needs a non-empty content type containing application/json, a non-empty body
            // and a successful conversion to responseType; in any other case the code goes
            // straight to the network call.
            if (findApiLocalCache != null && findApiLocalCache.contentType.isNotEmpty()) {
                if (findApiLocalCache.contentType.contains("application/json") &&
                    findApiLocalCache.bodyStr.isNotEmpty()
                ) {
                    val header: MutableMap<String, String> = mutableMapOf()
                    header["Content-Type"] = findApiLocalCache.contentType
                    header["API_CACHE"] = "0"
                    val gsonToType =
                        GsonBuilderUtils.gsonToType<Any>(findApiLocalCache.bodyStr, responseType)
                    if (gsonToType != null) {
                        // The cached body is wrapped in a synthetic 200 OK response whose headers
                        // carry the stored content type, so the callback receives it like a
                        // network success.
                        @Suppress("UNCHECKED_CAST")
                        val response = Response.success(
                            gsonToType as T,
                            okhttp3.Response.Builder().code(200).message("OK")
                                .protocol(Protocol.HTTP_1_1).headers(header.toHeaders())
                                .request(Request.Builder().url("http://localhost/").build())
                                .build()
                        );
                        // The callback can therefore see onResponse twice: first here with cached
                        // data, and later with the network result.
                        dispatchSafely {
                            callback.onResponse(baseCall!!, response)
                        }
                    }
                }
            }
        }
        //请求接口
        handleExecuteApi(callback)
    }

    fun setOpenLocalCache(openLocalCache: Boolean?): HxhlApiCacheGsonObservable<T> {
        this.openLocalCache = openLocalCache ?: false
        return this
    }

    override fun executeApi(callback: Callback<T>) {
        if (!openLocalCache) {
            handleExecuteApi(callback)
            return
        }
        // Without a callback executor the cache is skipped entirely and only the network call
        // runs.
        val callbackExecutor = retrofit?.callbackExecutor()
        if (null == callbackExecutor) {
            handleExecuteApi(callback)
        } else {
            callbackExecutor.execute { handlerLocalCache(callback) }
        }
    }

    fun setLiftCycle(lifecycle: Lifecycle): HxhlApiCacheGsonObservable<T> {
        this.mLifecycle = lifecycle
        return this
    }
}

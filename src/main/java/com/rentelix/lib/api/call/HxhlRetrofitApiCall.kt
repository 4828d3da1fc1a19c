/*
 * Wraps a Retrofit Call and forwards cancel, clone, enqueue, execute, status and timeout calls to
 * baseCall. On construction it reaches into baseCall's private args and serviceMethod fields by
 * reflection and invokes toRequest to build a Request once, which request() then copies.
 * executeApi is an empty hook for subclasses.
 */
package com.rentelix.lib.api.call

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 包装 baseCall 的 Call，各方法均委托给 baseCall
 */
open class HxhlRetrofitApiCall<T>(
    var baseCall: Call<T>?,
    var responseType: Type?,
    private var annotations: Array<out Annotation>,
    var retrofit: Retrofit?,
) : Call<T> {
    private var request: Request? = null
    private fun buildRequestFromCall(): Request? {
        // Any exception, including a null baseCall or a missing field or method, makes the result
        // null.
        try {
            //Reflect args
            var method = baseCall!!.javaClass.getDeclaredField("args")
            method.isAccessible = true
            val argsObj: Array<*> = method.get(baseCall) as Array<*>

            //Reflect serviceMethod
            method = baseCall!!.javaClass.getDeclaredField("serviceMethod")
            method.isAccessible = true
            val serviceMethod = method.get(baseCall)

            //Reflect toRequest method
            val mRequestFactory =
                serviceMethod!!::class.java.getDeclaredMethod("toRequest", Array<Any>::class.java)
            mRequestFactory.isAccessible = true
            return mRequestFactory.invoke(serviceMethod, argsObj) as Request
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Runs after the request initializer above, so the built value is kept.
     */
    init {
        request = buildRequestFromCall()
    }

    override fun cancel() {
        this.baseCall?.cancel()
    }

    override fun clone(): Call<T> {
        // Returns a clone of baseCall itself, not a new wrapper.
        return this.baseCall!!.clone()
    }

    override fun enqueue(callback: Callback<T>) {
        this.baseCall?.enqueue(callback)
    }

    @Throws(IOException::class)
    override fun execute(): Response<T> {
        return baseCall!!.execute()
    }

    override fun isCanceled(): Boolean {
        return this.baseCall?.isCanceled ?: false
    }

    override fun isExecuted(): Boolean {
        return this.baseCall?.isExecuted ?: false
    }

    override fun request(): Request {
        // Throws NullPointerException if the reflective build failed; otherwise each call returns
        // a fresh copy.
        return request!!.newBuilder().build()
    }

    override fun timeout(): Timeout {
        return baseCall!!.timeout()
    }

    // 默认不做任何处理，由子类覆盖
    open fun executeApi(callback: Callback<T>) {
    }
}

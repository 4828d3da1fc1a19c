/*
 * Retrofit Call that forwards to baseCall but can report a request other than baseCall's own. At
 * construction it tries to rebuild the request by reflection, and requestChange can replace it
 * later. request() prefers the stored value.
 */
package com.rentelix.lib.api.callback

import java.lang.reflect.Field
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

open class RetrofitApiCall<T>(
    var baseCall: Call<T>?,
    var responseType: Type?,
    private var annotations: Array<out Annotation>,
    var retrofit: Retrofit?,
) : Call<T> {
    private var request: Request? = null

    init {
        request = buildRequestFromCall()
    }

    // Rebuilds the request by reflecting into Retrofit's call and service method.
    private fun buildRequestFromCall(): Request? {
        // Reads the args and serviceMethod fields of the call and invokes toRequest with those
        // args. Any failure, including a null baseCall, is caught and leaves the result null.
        var request: Request? = null
        try {
            // The args array is wrapped in a one-element array so the spread passes it as the
            // single Array<Any> parameter.
            val args = arrayOfNulls<Any>(1)
            var field: Field? = baseCall!!.javaClass.getDeclaredField("args")
            field!!.isAccessible = true
            args[0] = field.get(baseCall) as Array<*>
            field = baseCall!!.javaClass.getDeclaredField("serviceMethod")
            field!!.isAccessible = true
            val obj = field.get(baseCall)
            val method = obj!!.javaClass.getDeclaredMethod("toRequest", Array<Any>::class.java)
            method.isAccessible = true
            request = method.invoke(obj, *args) as Request
        } catch (e: Exception) {
        }
        return request
    }

    override fun clone(): Call<T> {
        return baseCall!!.clone()
    }

    override fun isExecuted(): Boolean {
        return baseCall?.isExecuted ?: false
    }

    override fun cancel() {
        baseCall?.cancel()
    }

    override fun isCanceled(): Boolean {
        return baseCall?.isCanceled ?: false
    }

    override fun request(): Request {
        // Falls back to baseCall's request when none is stored, and returns a fresh copy built
        // from it.
        return (request ?: baseCall!!.request()).newBuilder().build()
    }

    override fun timeout(): Timeout {
        return baseCall!!.timeout()
    }

    override fun execute(): Response<T> {
        return baseCall!!.execute()
    }

    override fun enqueue(callback: Callback<T>) {
        baseCall?.enqueue(callback)
    }

    fun requestChange(req: Request) {
        this.request = req
    }

}

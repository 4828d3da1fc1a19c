/*
 * Retrofit CallAdapter factory that recognises three custom return types, HxhlApiObservable,
 * HxhlApiCacheGsonObservable and ApiObservable, and wraps each generated Call in the matching
 * class. get checks the raw type and takes the first generic argument as the body type. It then
 * passes that type to a builder whose adapter reports it to Retrofit and constructs the wrapper in
 * adapt. Any other return type yields null, so Retrofit goes on to its other adapters.
 */
package com.rentelix.lib.api.call

import com.google.gson.reflect.TypeToken
import com.rentelix.lib.api.callback.ApiObservable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiCacheCallFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (TypeToken.get(returnType).rawType == HxhlApiObservable::class.java) {
            // A bare return type with no type argument has nothing to read, so the method is
            // rejected with IllegalStateException when Retrofit asks for its adapter.
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("SmartCall must have generic type (e.g., SmartCall<ResponseBody>)")
            }
            // For HxhlApiObservable<UserInfo>, responseType is UserInfo, which Retrofit then uses
            // to pick the converter for the body.
            val responseType = returnType.actualTypeArguments[0]
            return handleHxhlApiCall(responseType, annotations, retrofit)
        } else if (TypeToken.get(returnType).rawType == HxhlApiCacheGsonObservable::class.java) {

            if (returnType !is ParameterizedType) {
                throw IllegalStateException("SmartCall must have generic type (e.g., SmartCall<ResponseBody>)")
            }
            val responseType = returnType.actualTypeArguments[0]
            // This three-argument call resolves to the private builder below, which has the same
            // name as the class.
            return HxhlApiCacheGsonObservable(responseType, annotations, retrofit)
        } else if (TypeToken.get(returnType).rawType == ApiObservable::class.java) {

            if (returnType !is ParameterizedType) {
                throw IllegalStateException("SmartCall must have generic type (e.g., SmartCall<ResponseBody>)")
            }
            val responseType = returnType.actualTypeArguments[0]
            return handleApiCall(responseType, annotations, retrofit)
        }
        // 返回 null 表示采用默认的 CallAdapter
        return null
    }

    private fun handleApiCall(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Any, Call<*>> {
        return object : CallAdapter<Any, Call<*>> {
            override fun responseType(): Type {
                return returnType
            }

            /**
             * Retrofit calls adapt once for each service-method invocation, so each invocation
             * gets a fresh wrapper around its own Call.
             */
            override fun adapt(call: Call<Any>): ApiObservable<Any> {
                return ApiObservable<Any>(call, returnType, annotations, retrofit)
            }
        }
    }

    private fun handleHxhlApiCall(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Any, Call<*>> {
        return object : CallAdapter<Any, Call<*>> {
            override fun responseType(): Type {
                return returnType
            }

            override fun adapt(call: Call<Any>): HxhlApiObservable<Any> {
                return HxhlApiObservable<Any>(call, returnType, annotations, retrofit)
            }
        }
    }

    /**
     * 处理需要将 JSON 按泛型转换的流
     */

    private fun HxhlApiCacheGsonObservable(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<Any, Call<*>> {
        // Inside adapt, the four-argument call with a type argument resolves to the
        // HxhlApiCacheGsonObservable constructor, not to this builder.
        return object : CallAdapter<Any, Call<*>> {
            override fun responseType(): Type {
                return returnType
            }

            override fun adapt(call: Call<Any>): HxhlApiCacheGsonObservable<Any> {
                return HxhlApiCacheGsonObservable<Any>(
                    call,
                    returnType,
                    annotations,
                    retrofit
                )
            }
        }
    }
}

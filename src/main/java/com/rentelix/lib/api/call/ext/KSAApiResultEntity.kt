/*
 * Serializable wrapper for a call's code, message, state flag, data and throwable.
 * apiLocalCacheData is marked not to be serialized or deserialized when Gson honors @Expose.
 */
package com.rentelix.lib.api.call.ext

import com.google.gson.annotations.Expose
import java.io.Serializable

class KSAApiResultEntity<T> : Serializable {
    var apiCode: Int? = null
    var message: String? = null
    var apiState = false  //包装类标识
    var apiData: T? = null //数据包体
    var apiThrowable: Throwable? = null

    @Expose(deserialize = false, serialize = false)
    var apiLocalCacheData: Boolean = false
}

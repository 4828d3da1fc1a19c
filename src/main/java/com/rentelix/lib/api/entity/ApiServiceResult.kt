/*
 * Wraps a server reply of code, errno, message and typed data, where success means code 200.
 */
package com.rentelix.lib.api.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class ApiServiceResult<T> : Serializable {

    @Expose(serialize = false, deserialize = false)
    var apiLocalCacheData = false

    var code = -1
    var errno = -1
        /**
         * No constructor sets errno, so it stays -1 unless parsing fills it.
         */
        private set
    var message = ""
        private set
    var data: T? = null
        private set

    constructor()

    constructor(code: Int, message: String?) {
        this.code = code
        this.message = message ?: ""
    }

    constructor(code: Int, message: String?, data: T?) {
        this.code = code
        this.message = message ?: ""
        this.data = data
    }

    fun getApiCode(): Int {
        return code
    }

    /**
     * Renamed on the JVM so this getter does not clash with the isSuccess() function below.
     */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() {
            return code == 200
        }

    // Callers read it both as a property and as isSuccess().
    fun isSuccess(): Boolean = isSuccess

    fun resetData(data: T) {
        this.data = data
    }

    override fun toString(): String {
        return "ApiServiceResult(code=$code, message='$message', data=$data)"
    }
}

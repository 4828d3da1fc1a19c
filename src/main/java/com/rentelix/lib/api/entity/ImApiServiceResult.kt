/*
 * Wraps an IM server reply where code 0, not 200, means success; code stays publicly settable.
 */
package com.rentelix.lib.api.entity

import java.io.Serializable

class ImApiServiceResult<T> : Serializable {

    var code = -1
    var message = ""
        private set
    var data: T? = null
        private set

    constructor()

    constructor(code: Int, message: String?) {
        this.code = code
        // Precondition: message must be non-null, or this line throws NullPointerException.
        this.message = message!!
    }

    val apiCode : Int
        get() { return code }

    val isSuccess: Boolean
        get() = (0 == code)

    override fun toString(): String {
        return "ApiServiceResult(code=$code, message='$message', data=$data)"
    }
}

/*
 * Exception with an optional numeric code; the message-only constructor leaves code null.
 */
package com.rentelix.lib.api.entity

class RequestException : Exception {
    var code: Int? = null

    constructor(message: String?) : super(message)
    constructor(code: Int?, message: String?) : super(message) {
        this.code = code
    }
}

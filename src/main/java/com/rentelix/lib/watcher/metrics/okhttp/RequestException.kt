/*
 * Exception that carries an optional numeric code with its message; the message-only constructor
 * leaves the code null.
 */
package com.rentelix.lib.watcher.metrics.okhttp

/**
 * 请求错误提示API
 */
class RequestException : Exception {
    var code: Int? = null

    constructor(code: Int?, message: String?) : super(message) {
        this.code = code
    }

    constructor(message: String?) : this(null, message) {}
}

/*
 * Result contract for API calls, where only onSuccess must be implemented.
 */
package com.rentelix.lib.api.callback

interface ApiServiceCallback<T> {
    fun onError(code: Int, t: Throwable?) {}
    fun onSuccess(responseData: T?)
}

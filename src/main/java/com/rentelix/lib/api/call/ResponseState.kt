/*
 * Success wraps data and Error wraps an exception; Nothing lets Error fit any ResponseState<T>.
 */
package com.rentelix.lib.api.call

sealed class ResponseState<out T> {
    data class Success<out T>(val data: T) : ResponseState<T>()
    data class Error(val exception: Exception) : ResponseState<Nothing>()
}

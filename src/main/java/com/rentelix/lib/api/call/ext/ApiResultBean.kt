/*
 * Serializable holder for a call's state flag, data, throwable and error code.
 */
package com.rentelix.lib.api.call.ext

import java.io.Serializable

class ApiResultBean<T> : Serializable {
  var apiState: Boolean = false
  var apiData: T? = null
  var apiThrowable: Throwable? = null
  var apiErrorCode: Int = -1
}

/*
 * RemoteApiException variant that also carries an optional payload, null by default.
 */
package com.rentelix.lib.api.call

class RemoteApiWithDataException(override val code: Int, override val message: String, val data: Any? = null) : RemoteApiException(code, message)

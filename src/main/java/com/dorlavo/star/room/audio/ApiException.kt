/*
 * Throwable carrying its own error message, numeric code and a mutable request type defaulting to
 * 1000.
 */
package com.dorlavo.star.room.audio

class ApiException: Throwable {
    val errorMessage: String
    val errorCode: Int
    var requestType: Int

    constructor(errorMessage: String, errorCode: Int, requestType: Int = 1000) {
        this.errorMessage = errorMessage
        this.errorCode = errorCode
        this.requestType = requestType
    }
}

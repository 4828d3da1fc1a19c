/*
 * Throwable carrying a room API error message, code and a mutable request type.
 */
package com.dorlavo.star.room

class RoomApiException(
    val errorMessage: String,
    val errorCode: Int,
    var requestType: Int = 1000
) :
    Throwable()

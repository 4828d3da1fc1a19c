/*
 * Holds a single constant, defaultCode, whose value is 0.
 */
package com.dorlavo.star.room.api

object RoomExceptionUtils {

    const val defaultCode = 0
}

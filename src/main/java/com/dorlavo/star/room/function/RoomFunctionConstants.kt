/*
 * Declares an empty singleton object for room function code.
 */
package com.dorlavo.star.room.function

object RoomFunctionConstants

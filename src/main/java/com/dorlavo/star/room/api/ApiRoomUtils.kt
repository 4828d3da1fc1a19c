/*
 * Declares an empty singleton object in the room api package.
 */
package com.dorlavo.star.room.api

object ApiRoomUtils

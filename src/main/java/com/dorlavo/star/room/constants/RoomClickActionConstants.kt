/*
 * Empty object with no constants; it only provides a name.
 */
package com.dorlavo.star.room.constants

object RoomClickActionConstants {
}

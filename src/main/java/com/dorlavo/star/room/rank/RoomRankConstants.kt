/*
 * Holder object for room rank constants; it declares no members yet.
 */
package com.dorlavo.star.room.rank

object RoomRankConstants {
}

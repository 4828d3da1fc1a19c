/*
 * Holds the relative path of the room search request.
 */
package com.lannolio.lite.home.search

object SearchApiConstants {
    const val API_ROOM_SEARCH = "dorlavo/search/room"
}

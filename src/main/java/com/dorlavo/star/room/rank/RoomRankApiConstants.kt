package com.dorlavo.star.room.rank

/**
 * Relative path with no leading slash, so Retrofit resolves it against the client's base URL.
 */
internal class RoomRankApiConstants {
    companion object {
        // Room rank query path
        internal const val QUERY_ROOM_RANK = "dorlavo/roomctrb/queryByTypeVsMe"
    }
}

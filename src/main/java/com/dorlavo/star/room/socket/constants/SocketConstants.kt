package com.dorlavo.star.room.socket.constants

/**
 * Event ids of the room socket's requests. Fixed commands keep their own id, so a newer request
 * of the same kind replaces the older one's callback; counted requests start at EVENT_ID_START.
 */
object SocketConstants {
    const val CMD_LOGIN = 1
    const val EXIT_ROOM = 2
    const val ROOM_LEAVE = 3
    const val SEND_TEXT_MSG = 4
    const val SEND_TO_USER_TEXT_MSG = 5
    const val SEND_QUOTE_MSG = 6
    const val EVENT_ID_START = 1000

    /** Error code of a request that got no answer in time. */
    const val ERROR_CODE_TIMEOUT = -1102
}

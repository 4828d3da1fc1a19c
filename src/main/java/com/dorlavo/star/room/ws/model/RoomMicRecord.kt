/*
 * Holds one text value, which @JvmField exposes to Java as a public field.
 */
package com.dorlavo.star.room.ws.model

class RoomMicRecord {
    @JvmField
    var text = ""
}

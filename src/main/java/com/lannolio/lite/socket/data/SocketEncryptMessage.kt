/*
 * Data class carrying the single ed string that decodeSocketMsg treats as encrypted.
 */
package com.lannolio.lite.socket.data

data class SocketEncryptMessage(
    var ed: String,
) {
    override fun toString(): String {
        return "SocketEncryptMessage(ed=$ed)"
    }
}

/*
 * Login reply parsed from res_data and posted to socketLoginData by the delegate.
 */
package com.lannolio.lite.socket.data

data class SocketLoginMessage(
    var errno: Int,
    var errmsg: String,
) {
    override fun toString(): String {
        return "SocketLoginMessage(errno=$errno, errmsg=$errmsg)"
    }
}

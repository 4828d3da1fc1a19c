/*
 * Mutable wrapper holding an optional CustomData under custom.
 */
package com.lannolio.lite.socket.data

class ReqData {
    var custom: CustomData? = null

    override fun toString(): String {
        return "ResData(errno=errno, data=data)"
    }
}

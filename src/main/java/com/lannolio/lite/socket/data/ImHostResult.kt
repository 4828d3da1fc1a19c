/*
 * Serializable result carrying errno, default 0, and an optional ImHostBean.
 */
package com.lannolio.lite.socket.data

import java.io.Serializable

class ImHostResult : Serializable {
    var errno = 0
    var data: ImHostBean? = null
}

/*
 * Serializable holder pairing a master string with a nullable bak list.
 */
package com.lannolio.lite.socket.data

import java.io.Serializable

class ImHostBean : Serializable {
    var master: String? = null
    var bak: List<String>? = null
}

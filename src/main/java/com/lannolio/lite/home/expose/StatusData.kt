/*
 * Serializable pair of a mutable status code and message.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class StatusData(
    var code: Int,
    var message: String
):Serializable{
}

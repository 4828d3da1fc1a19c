/*
 * Serializable holder for one nullable type string, unset by default.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class RoomBackTabBean : Serializable {
    var type: String? = null
}

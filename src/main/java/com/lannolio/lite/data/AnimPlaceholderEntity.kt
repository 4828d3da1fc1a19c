/*
 * Serializable bean holding a nullable type code, key and value.
 */
package com.lannolio.lite.data

import java.io.Serializable

class AnimPlaceholderEntity : Serializable {
    var type: Int? = null
    var key: String? = null
    var value: String? = null
}

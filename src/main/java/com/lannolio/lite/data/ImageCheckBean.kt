/*
 * Result of an image check, holding a label and a suggestion, both nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

class ImageCheckBean : Serializable {
    var label: String? = null
    var suggestion: String? = null
}

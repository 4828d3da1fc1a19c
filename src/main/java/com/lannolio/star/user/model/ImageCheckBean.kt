/*
 * Serializable image check result holding a label and a suggestion string.
 */
package com.lannolio.star.user.model

import java.io.Serializable

class ImageCheckBean : Serializable {
    var label: String? = null
    var suggestion: String? = null
}

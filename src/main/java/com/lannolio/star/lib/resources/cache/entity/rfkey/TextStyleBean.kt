/*
 * Serializable, all-nullable style settings for one text key: font, colour, size and type.
 */
package com.lannolio.star.lib.resources.cache.entity.rfkey

import java.io.Serializable

class TextStyleBean : Serializable {
    var font: Int? = null
    var fontColor: String? = null
    var fontSize: Int? = null
    var textKey: String? = null
    var textType: Int? = null
}

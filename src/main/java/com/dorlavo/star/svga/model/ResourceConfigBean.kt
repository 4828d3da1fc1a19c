/*
 * A serializable, mutable holder for a keyed value and its font settings. Each property starts as
 * null, zero or false.
 */
package com.dorlavo.star.svga.model

import java.io.Serializable

class ResourceConfigBean : Serializable {
    var key: String? = null
    var type: Int? = 0
    var value: String? = null
    var fontColor: String? = null
    var fontSize: String? = null
    var fontTypeface: Int? = null
    var fontWeight: Int = 0
    var isPxToDpScaled: Boolean = false
}

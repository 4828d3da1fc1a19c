package com.dorlavo.star.room.ws.model

import java.io.Serializable

/**
 * Serializable item of an effect's resConfig list, holding either image data (URL, width, height)
 * or text styling and value, presumably selected by valueType. toString lists every field for
 * logging.
 */
class ResConfigBean : Serializable {
    var `key`: String? = null
    var valueType: Int? = null
    var imgUrl: String? = null
    var imgWidth: Int? = null
    var imgHeight: Int? = null
    var fontSize: Int? = null
    var fontWeight: String? = null
    var fontColor: String? = null
    var fontFamily: String? = null
    var fontValue: String? = null
    override fun toString(): String {
        return "ResConfigBean(key=$key, valueType=$valueType, imgUrl=$imgUrl, imgWidth=$imgWidth, imgHeight=$imgHeight, fontSize=$fontSize, fontWeight=$fontWeight, fontColor=$fontColor, fontFamily=$fontFamily, fontValue=$fontValue)"
    }


}

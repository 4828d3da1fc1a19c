/*
 * Open, serializable style settings for customized head wear: colour, font style, gradient and
 * size, shadow and stroke, plus couple info and placeholder entries.
 */
package com.lannolio.lite.data

import com.lannolio.lite.login.expose.CPInfoBeanReq
import java.io.Serializable

open class HeadWearCustomizedBean:Serializable {
    var carCustomizedConf: List<AnimPlaceholderEntity>? = null
    var coupleInfo: CPInfoBeanReq? = null
    /**
     * Non-null defaults such as colour type 1, type 2 and zero sizes hold whenever a field is
     * never assigned.
     */
    var customizedColorType = 1
    var customizedColorVal: String? = ""
    var customizedType = 2
    var id = 0L;
    var customizedFontGradientDirection = 1
    var customizedFontStyle: String? = ""
    var customizedFontGradient: String? = ""
    var customizedFontSize = 0f
    var customizedShadow: String? = ""
    var customizedShadowAmbiguity = 0f
    var customizedShadowOffset = 0f
    var customizedStroke = 0
    var customizedStrokeColor: String? = ""

}

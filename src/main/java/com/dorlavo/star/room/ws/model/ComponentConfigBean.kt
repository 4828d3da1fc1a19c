/*
 * Serializable holder for the text, colours, background and jump settings of a component, shaped
 * like the sample JSON above, whose fontSize and fontWeight keys have no matching field here.
 */
package com.dorlavo.star.room.ws.model

import java.io.Serializable

/*
* {"skipUrl":"","text":"CP榜#7","fontSize":"12","fontWeight":"600","fontColor":"#591C8C","backgroundColor":"#591C8C","extra":"{}","skipType":0}
 */
class ComponentConfigBean : Serializable {
    var text: String? = null
    var backgroundColor: String? = null
    var backgroundUrl: String? = null
    var fontColor: String? = null
    var fontFamily: String? = null //渐变色需要这个属性加持,颜色代码用","隔开变成渐变色，例如 #0029c8,#66d9f8,#17abfd"
    var skipUrl: String? = ""//跳转地址（skipType不为0时）
    var extra: String? = ""
    var skipType: Int? = 0//跳转类型（0：无跳转；1：跳转页面；2：跳转给所在房间返回的房间布局推送时返参skipUrl）

}

/*
 * Serializable banner: image, target link, string type and a full-screen flag, default off.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

class KSAHomeBannerItem : Serializable {
    // 跳转地址
    var skipUrl: String? = null
    // 图片地址
    var imgUrl: String? = null
    var type: String? = null
    //是否全屏
    var fullScreen: Boolean = false
}

package com.lannolio.lite.data

import java.io.Serializable

/**
 * A banner as the banner lists give it: its picture and where a tap leads (skipType, skipUri and
 * the extra value handed to the jump).
 */
class BannerInfo : Serializable {
    var bannerId: Long = 0
    var bannerName: String? = null
    var bannerPic: String? = null
    var skipType: Int = 0
    var skipUri: String? = null
    var extra: String? = null
}

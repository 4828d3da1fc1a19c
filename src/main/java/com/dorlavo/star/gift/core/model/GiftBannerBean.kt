/*
 * Serializable banner record for the gift panel, with strings defaulting to empty and numeric
 * fields to zero.
 */
package com.dorlavo.star.gift.core.model

import java.io.Serializable

class GiftBannerBean : Serializable {
    var bannerId: Long = 0
    var bannerName: String = ""
    var bannerPic:String = ""
    var bannerPanelPic:String = ""
    var bannerPanelPicAr:String = ""
    var bannerSharePic:String = ""
    var skipType:Int = 0
    var skipUri:String = ""
    var linkActivity:Int = 0
}

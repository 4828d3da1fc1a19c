/*
 * Holds one banner's data as a read-only value. Every property has a default, so the bean can be
 * built with no arguments, and Java serialization carries its nested text entries along with it.
 */
package com.lannolio.lite.me.data

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, including the nested lists and
 * maps, so two banners are equal only when all of them agree.
 */
data class OfficialEventBannerBean(
    val bannerId: Int = 0,
    val bannerName: String? = null,
    val bannerPic: String? = null,
    val svgaBanner: Boolean = false,

    val infos: ArrayList<OfficialEventBannerTextBean>? = null,
    val bannerSharePic: String? = null,
    val bannerPanelPic: String? = null,
    val bannerPanelPicAr: String? = null,
    val skipType: Int = 0,
    val skipUri: String? = null,
    val extra: String? = null,
    val linkActivity: Int? = null,
    val giftIds: String? = null,
    val userList: ArrayList<HashMap<String, Any>>? = null,
    val config: HashMap<String, Any>? = null,
    val autoCustomizedFlag: Int = 0,
    val appIdList:ArrayList<String>? = null,

    val bannerBase:String? = null,
    val bannerMid:String? = null,
    val bannerFront:String? = null,

    val roomId:Long = 0L
) : Serializable

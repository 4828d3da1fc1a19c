/*
 * Holds one user's profile data as a serializable value, with user details, identities, album,
 * slideshow and titles plus per-category counts and flags.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable

/**
 * Every property has a default, so it can be built empty: absent objects and lists are null, while
 * counts are 0, text is empty and flags are false.
 */
data class UserInfoNew(
    val userInfo: UserInfo? = null,
    val identity: List<Identity>? = null,
    val album: Album? = null,
    val bgSlideshow: List<SlideShow>? = null,
    val viewedNum: Int = 0,
    val roomOpenStatus: Int = 0,
    val identityType: Int = 0,
    val medalNum: Int = 0,
    val giftCarNum: Int = 0,
    val headwearNum: Int = 0,
    val giftSendNum: Int = 0,
    val customNum: Int = 0,
    val giftWallNum: Int = 0,
    val titleUrls: List<String>? = null,
    val titles: List<TitlesBean>? = null,
    val medalIntegralLevel: String = "",
    val hideReceiveGiftNum: Boolean = false,
    val guinnessUserTitle: GuinnessUserTitleBean? = null,
    val guinnessUserTitleList:List<GuinnessUserTitleBean>? = null
) : Serializable

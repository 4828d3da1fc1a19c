package com.lannolio.ksa.user.core.entity

import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import java.io.Serializable

/** A user's property answer (user/property): the medals shown on the profile and the medal page. */
class UserProperty : Serializable {
    var medal: MutableList<UserMedalInfo>? = null
    /** The gift walls' first pages: gifts received and gifts sent. */
    var receiveGift: MutableList<GiftWallInfo>? = null
    var sendGift: MutableList<GiftWallInfo>? = null
}

package com.lannolio.ksa.user.core.entity

import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import java.io.Serializable

/** A user's property answer (user/property): the medals shown on the profile and the medal page. */
class UserProperty : Serializable {
    var medal: MutableList<UserMedalInfo>? = null
}

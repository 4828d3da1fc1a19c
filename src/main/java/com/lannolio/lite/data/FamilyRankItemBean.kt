package com.lannolio.lite.data

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values; Serializable enables Java object
 * serialization.
 */
data class FamilyRankItemBean(
    var avatar: String?,
    var erbanNo: Int?,
    var level: Int?,
    var nick: String?,
    var rank: Int?,
    var topAvatarList: List<String>?,
    var totalNum: Long?,
    var unionId: Long?,
    var familyType: Int?
) : Serializable {
    /** The family's service badge; 0 or null shows none. */
    var authPurpose: Int? = null
}

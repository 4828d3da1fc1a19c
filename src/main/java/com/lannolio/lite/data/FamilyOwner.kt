/*
 * Serializable holder of a family owner's profile fields, where every field except levelExperience
 * is nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyOwner(
    var avatar: String?,
    var countryCode: String?,
    var gender: Int?,
    var nick: String?,
    var uid: Long?,
    var uniqueId: String?,
    var erbanNo: Long?,
    var onlineStatus: Int?,
    var levelExperience: Long,
    var relationShip: Int?
) : Serializable

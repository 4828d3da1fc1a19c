/*
 * Holds a member's profile, position, role and status fields in one Java-serializable record;
 * every field is nullable and mutable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyMember (
    var positionId: Int?,
    var positionName: String?,
    var uid: Long?,
    var avatar: String?,
    var countryCode: String?,
    var gender: Int?,
    var nick: String?,
    var uniqueId: String?,
    var identity: Int?,
    var onlineStatus: Int?,
    var adminPrivilege: Int?
) : Serializable

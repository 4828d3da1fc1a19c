/*
 * Serializable holder of one family position's ids, name, admin privilege, member count and avatar
 * string; every field is nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyPositionNewList(
    var familyId: Long?,
    var positionId: Long?,
    var positionName: String?,
    var adminPrivilege: Int?,
    var positionMemberAvatars: String?,
    var memberNum: Int?
) : Serializable

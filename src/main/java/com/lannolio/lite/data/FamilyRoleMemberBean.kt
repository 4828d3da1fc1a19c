/*
 * Carries one family member's ids, avatar, nickname and position; positionName alone cannot be
 * null.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyRoleMemberBean(
    var uid: String?,
    var uniqueId: String?,
    var avatar: String?,
    var nick: String?,
    var positionId: Long?,
    var positionName: String
): Serializable {
}

/*
 * Serializable record with nullable, reassignable ids, creation time and profile values; only
 * applyStatus is non-null, and it defaults to 0 when a caller omits it.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyInviteUserFreeBean(
    var uid: Long?,
    var applyId: Long?,
    var applyFamilyId: Long?,
    var applyUid: Long?,
    var createTime: Long?,
    var uniqueId: String?,
    var avatar: String?,
    var nick: String?,
    var applyStatus: Int = 0,
): Serializable

/*
 * Smaller Java-serializable member record with a coin count; every field is nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyMemberBean (
    var uid: Long?,
    var uniqueId: String?,
    var avatar: String?,
    var nick: String?,
    var identity: Int?,
    var coinNum: Int?
) : Serializable

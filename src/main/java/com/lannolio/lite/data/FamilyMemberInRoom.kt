/*
 * Serializable record pairing a uid with a roomId; every field is nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyMemberInRoom (
    var uid: Long?,
    var roomId: Long?,
    var gender: Int?,
    var avatar: String?,
) : Serializable

/*
 * Records a user's uid, erbanNo, room id and role; every field defaults to zero or empty.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class RoomAuthCheckInfo(
        val erbanNo: String = "",
        val uid: Long = 0L,
        val roomId: Int = 0,
        val role: Int = 0
) : Serializable

/*
 * Holds one user search result. Every field defaults to empty or zero, and only content, bubbleId
 * and status can change after construction.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

data class UserSearchInfo(
    val erbanNo: String = "",
    val uid: Long = 0L,
    val hawaNoLevel: Int = 0,
    val gender: Int = 0,
    val nick: String = "",
    val avatar: String = "",
    val countryCode: String = "",
    val expLevel: Int = 0,
    val charmLevel: Int = 0,
    val memberLevel: Int = 0,
    var content: String = "",
    var bubbleId: Int = 0,
    var status: Int = 0,
) : Serializable {

}

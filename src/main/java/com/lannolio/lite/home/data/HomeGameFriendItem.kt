/*
 * Serializable room entry combining a user's profile, a game icon, occupant count and a password
 * flag.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

/**
 * gameType and roomType default to null rather than zero.
 */
class HomeGameFriendItem(
    val roomId: Long = 0,
    val userUid: Long = 0,
    val userAvatar: String? = null,
    val userGender: Int = 0,
    val userName: String? = null,
    val gameIcon: String? = null,
    val roomUserCount: Int = 0,
    val hasPassword: Boolean = false,
    val roomName: String? = null,
    val gameType: Int? = null,
    val roomType: Int? = null
) : Serializable

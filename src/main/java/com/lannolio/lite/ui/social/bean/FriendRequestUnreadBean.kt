/*
 * Holds a friend-request unread count and version, both zero by default.
 */
package com.lannolio.lite.ui.social.bean

import java.io.Serializable

data class FriendRequestUnreadBean(
    val unreadCount: Int = 0,
    val unreadVersion: Long = 0L
) : Serializable

package com.lannolio.star.user.model

/**
 * Two parallel sets of role, uid, nick and avatar, suffixed 1 and 2.
 */
interface BaseOtherUserInfo {

    val userOtherRole1: Int?

    val userUid1: Long?

    val userNick1: String?

    val userAvatar1: String?

    val userOtherRole2: Int?

    val userUid2: Long?

    val userNick2: String?

    val userAvatar2: String?
}

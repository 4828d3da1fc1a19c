/*
 * Describes one member who can be picked as a gift recipient, with room role and mic position.
 */
package com.lannolio.star.gift.bean

import com.lannolio.star.user.model.BaseUserInfo

class GiftMemberBean(
    val uid: Long,
    val isManager: Boolean,
    val isOwner: Boolean,
    val micNum: Int
) : BaseUserInfo() {

    /**
     * Selection state changes after construction, so it is kept out of the constructor.
     */
    var selected = false

    /**
     * Returns the non-null uid, so this override never yields null.
     */
    override fun getUserUid(): Long? {
        return uid
    }
}

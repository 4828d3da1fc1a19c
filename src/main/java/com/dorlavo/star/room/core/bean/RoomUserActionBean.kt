/*
 * Room user action: a type string with an optional userId and extra.
 */
package com.dorlavo.star.room.core.bean

class RoomUserActionBean(
    val type: String,
    val userId: Long? = null,
    val extra: RoomUserActionExtraBean? = null
)

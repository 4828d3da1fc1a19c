package com.dorlavo.star.room.constants

/**
 * value is a plain constructor parameter and is not stored, so it cannot be read back from an
 * entry.
 */
enum class RoomMemberItemType(value: Int) {
    //默认
    NONE(0),

    //房间信息
    ROOM_INFO(1),

    //房主信息
    ROOM_OWNER(2),

    //活动
    ACTIVITY_SUBSCRIPTION(3),
}

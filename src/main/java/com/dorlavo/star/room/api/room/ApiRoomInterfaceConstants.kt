/*
 * Declares an interface whose only member is an empty companion object.
 */
package com.dorlavo.star.room.api.room

/**
 * 接口常量类
 */
interface ApiRoomInterfaceConstants {
    companion object
}

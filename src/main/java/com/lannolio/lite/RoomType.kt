/*
 * Int codes for room kinds; the source-retained Code annotation lets lint flag annotated Int
 * values that are not one of these six constants.
 */
package com.lannolio.lite

import androidx.annotation.IntDef

/**
 * 房间类型标识
 */
object RoomType {
    const val NONE = -1
    const val CHAT_ROOM = 0
    const val GAME_ROOM = 1
    const val FAMILY_ROOM = 2
    const val FOOTBALL_ROOM = 3
    const val SUPPORT_ROOM = 999
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NONE, CHAT_ROOM, GAME_ROOM, FAMILY_ROOM, FOOTBALL_ROOM, SUPPORT_ROOM)
    annotation class Code
}

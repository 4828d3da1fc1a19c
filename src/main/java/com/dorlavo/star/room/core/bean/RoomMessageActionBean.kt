/*
 * Action event with a type, an optional payload and a room id; toString prints all three.
 */
package com.dorlavo.star.room.core.bean

/**
 *
 * 房间消息 操作事件
 *
 */
class RoomMessageActionBean(val type: String, val attachment: Any?,val roomId:String?) {

    override fun toString(): String {

        return "type:$type,attachment:${attachment?.toString()},roomid:$roomId"
    }
}

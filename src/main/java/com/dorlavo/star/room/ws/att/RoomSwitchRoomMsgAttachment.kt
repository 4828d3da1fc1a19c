/*
 * Converts a switch room notice to and from the keys uid, nick, roomType, micNumber and roomId,
 * filling defaults for null fields only when packing.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

/**
 * {
"uid": 123,
"nick": "...",
"roomType": 1,
"micNumber": 10,
"roomId": 666
}
 */
class RoomSwitchRoomMsgAttachment(type: Int, subType: Int) :
    IMCustomAttachment(type, subType) {

    var uid: Long? = null
    var nick: String? = null
    /**
     * These initial values hold only until parseData runs, which assigns every field and sets null
     * for absent keys.
     */
    var roomType: Int? = 0
    var micNumber: Int? = 10
    var roomId: Int? = 0

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["uid"] = uid
        data["nick"] = nick ?: ""
        data["roomType"] = roomType ?: 0
        // A null micNumber packs as 0, not as the initial 10.
        data["micNumber"] = micNumber ?: 0
        data["roomId"] = roomId ?: 0
        return data
    }

    override fun parseData(obj: JSONObject?) {
        if (obj == null) {
            return
        }
        this.uid = obj.getLong("uid")
        this.nick = obj.getString("nick")
        this.roomType = obj.getInteger("roomType")
        this.micNumber = obj.getInteger("micNumber")
        this.roomId = obj.getInteger("roomId")
    }
}

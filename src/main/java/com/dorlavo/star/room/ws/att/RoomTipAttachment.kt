package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

/** A tip line in the room's chat about one user: data {"uid", "nick"}. */
class RoomTipAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var uid: Long = 0
    var nick: String? = null

    override fun parseData(data: JSONObject?) {
        if (data == null) return
        uid = data.getLongValue("uid")
        nick = data.getString("nick")
    }

    override fun getUserUid1(): Long = uid

    override fun getUserNick1(): String? = nick
}

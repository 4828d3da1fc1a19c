/*
 * Carries a music switch notice. The operator's nick, message and uid use the JSON keys nick,
 * message and uid in both directions, and the uid is exposed as user 1.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class RoomSwitchMusicAttachment(type: Int, subType: Int) :
    IMCustomAttachment(type, subType) {

    var operatorNick: String? = null
    var operatorMessage: String? = null
    var operatorUid: Long? = null


    override fun getUserUid1(): Long? {
        return operatorUid
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["nick"] = operatorNick
        data["message"] = operatorMessage
        data["uid"] = operatorUid
        return data
    }

    /**
     * No base parsing runs here, and an absent key sets its field to null.
     */
    override fun parseData(data: JSONObject) {
        this.operatorNick = data.getString("nick")
        this.operatorMessage = data.getString("message")
        this.operatorUid = data.getLong("uid")
    }
}

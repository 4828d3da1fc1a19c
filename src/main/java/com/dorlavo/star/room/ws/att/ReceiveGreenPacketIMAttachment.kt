/*
 * Carries a red packet receipt notice. parseData fills eleven fields from a JSON object after the
 * base class has parsed it, and packData writes the same eleven keys back. The three getters turn
 * the sender fields into the nick, uid and role that the base type asks for.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 接收红包通知IM
class ReceiveGreenPacketIMAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {
    var roomId: String? = null
    var roomUid: String? = null
    var sendUid: String? = null
    var nick: String? = null
    var avatar: String? = null
    var id: Long = 0
    var countdown: Int = 0
    var goldNum: Long = 0
    var otherRole: Int? = null
    var otherNick: String? = null
    var otherAvatar: String? = null

    override fun packData(): JSONObject {
        val json = JSONObject()
        json["roomId"] = roomId
        json["roomUid"] = roomUid
        json["sendUid"] = sendUid
        json["nick"] = nick
        json["avatar"] = avatar
        json["id"] = id
        json["countdown"] = countdown
        json["goldNum"] = goldNum
        json["otherRole"] = otherRole
        json["otherNick"] = otherNick
        json["otherAvatar"] = otherAvatar
        return json
    }

    override fun parseData(data: JSONObject) {
        // Base fields are parsed before this class reads its own keys.
        super.parseData(data)
        roomId = data.getString("roomId")
        roomUid = data.getString("roomUid")
        sendUid = data.getString("sendUid")
        avatar = data.getString("avatar")
        nick = data.getString("nick")
        id = data.getLong("id")
        countdown = data.getInteger("countdown")
        goldNum = data.getLong("goldNum")
        otherRole = data.getInteger("otherRole")
        otherNick = data.getString("otherNick")
        otherAvatar = data.getString("otherAvatar")
    }

    override fun getUserNick1(): String? {
        // The nick comes from WsDataUtils.getUserNick, given otherRole, the sender's nick and
        // otherNick.
        return WsDataUtils.getUserNick(otherRole, nick, otherNick)
    }

    override fun getUserUid1(): Long? {
        // sendUid is held as a string and parsed here, so a null sendUid gives 0 and a non-numeric
        // one makes toLong throw NumberFormatException.
        return sendUid?.toLong() ?: 0
    }

    override fun getUserOtherRole1(): Int {
        // A missing otherRole reads as 0, so this getter always returns an Int.
        return otherRole ?: 0
    }
}

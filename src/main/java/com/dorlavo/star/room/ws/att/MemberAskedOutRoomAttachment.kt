/*
 * Describes a member asked out of a room: user 1 is the removed member and user 2 the operator who
 * did it. packData and parseData use the same flat keys, including the snake_case room_id, and
 * missing keys come back as null through the boxed getters. The nick getters let WsDataUtils
 * choose between each user's plain nick and other-role nick.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class MemberAskedOutRoomAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var nick: String? = null
    var erbanNo: String? = null
    var room_id: Long? = null
    var uid: Long? = null
    var operatorNick: String? = null
    var operatorUid: Long? = null
    var operatorRole: Int? = null

    var otherRole: Int? = null
    var otherNick: String? = null
    var operatorOtherRole: Int? = null
    var operatorOtherNick: String? = null

    /**
     * A missing uid is reported as 0, while a missing operatorUid stays null.
     */
    override fun getUserUid1(): Long? = uid ?: 0L
    override fun getUserNick1(): String? {
        // This call also passes the uid, unlike the operator's nick lookup below.
        return WsDataUtils.getUserNick(this.uid, this.otherRole, this.nick, otherNick)
    }

    override fun getUserUid2(): Long? = operatorUid
    override fun getUserNick2(): String? {
        return WsDataUtils.getUserNick(this.operatorOtherRole, this.operatorNick, this.operatorOtherNick)
    }


    /**
     * Missing roles read as 0 for both users.
     */
    override fun getUserOtherRole1() = otherRole ?: 0

    override fun getUserOtherRole2() = operatorOtherRole ?: 0

    override fun packData(): JSONObject {
        val data: JSONObject = JSONObject()
        data["operatorNick"] = operatorNick
        data["operatorUid"] = operatorUid
        // operatorRole is packed and parsed, but none of the getters use it.
        data["operatorRole"] = operatorRole

        data["nick"] = nick
        data["erbanNo"] = erbanNo
        data["room_id"] = room_id
        data["uid"] = uid

        data["otherRole"] = otherRole
        data["otherNick"] = otherNick
        data["operatorOtherRole"] = operatorOtherRole
        data["operatorOtherNick"] = operatorOtherNick
        return data
    }

    override fun parseData(data: JSONObject) {
        nick = data.getString("nick")
        erbanNo = data.getString("erbanNo")
        room_id = data.getLong("room_id")
        uid = data.getLong("uid")
        operatorNick = data.getString("operatorNick")
        operatorUid = data.getLong("operatorUid")
        operatorRole = data.getInteger("operatorRole")
        otherRole = data.getInteger("otherRole")
        otherNick = data.getString("otherNick")
        operatorOtherRole = data.getInteger("operatorOtherRole")
        operatorOtherNick = data.getString("operatorOtherNick")
    }
}

/*
 * Converts a room queue (mic) event between JSON and fields. parseData runs the base parsing and
 * then reads each key, and packData writes the fields back. The getUser overrides expose two
 * users: number 1 from uid, nick and otherRole, and number 2 the operator. Display nicks come from
 * WsDataUtils.getUserNick, given a role and two nicks. The operator uid can arrive as operatorUid
 * or operator_uid, and getUserUid2 prefers operatorUid.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.RoomQueueInfo

/**
 * 队列处理的消息
 *
 */
class RoomQueueMsgAttachment(type: Int, subType: Int) :
    IMCustomAttachment(type, subType) {
    /**
     * {
    "operatorNick": "张三",
    "operatorRole": 0,
    "uid": 456,
    "nick": "李四",
    "downMicType": 1,
    "micPosition"
    }
     */

    var uid: String? = null
    var operatorUid: Long? = null
    /**
     * Second key for the operator uid; getUserUid2 reads it only when operatorUid is null.
     */
    var operator_uid: Long? = null
    /**
     * Stays at its current value, 0 on a fresh object, when parseData sees no micPosition key.
     */
    var micPosition = 0
    var operatorNick: String? = null
    var nick: String? = null
    var operatorRole: Int? = null
    var downMicType: Int? = null
    var otherRole: Int? = null
    var otherNick: String? = null
    var operatorOtherRole: Int? = null
    var operatorOtherNick: String? = null

    /**
     * Neither packData nor parseData reads or writes this field.
     */
    var roomQueueInfo: RoomQueueInfo? = null

    override fun getUserNick1(): String? {
        return WsDataUtils.getUserNick(otherRole, nick, otherNick)
    }

    override fun getUserNick2(): String? {
        return WsDataUtils.getUserNick(operatorOtherRole, operatorNick, operatorOtherNick)
    }

    override fun getUserOtherRole1(): Int {
        return otherRole ?: 0
    }

    override fun getUserOtherRole2(): Int {
        return operatorOtherRole ?: 0
    }

    override fun getUserUid1(): Long? {
        // A null uid gives 0L and text such as "456" gives 456L, while non-numeric text makes
        // toLong throw NumberFormatException.
        return uid?.toLong() ?: 0L
    }

    override fun getUserUid2(): Long? {
        // Returns null when both operator uid fields are null.
        return operatorUid ?: operator_uid
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["operatorNick"] = operatorNick
        data["nick"] = nick
        data["operatorRole"] = operatorRole
        data["downMicType"] = downMicType
        // uid and operatorUid are left out when null, while every other key is put even with a
        // null value.
        if (uid != null) {
            data["uid"] = uid
        }
        if (operatorUid != null) {
            data["operatorUid"] = operatorUid
        }
        data["operator_uid"] = operator_uid
        data["micPosition"] = micPosition
        data["otherRole"] = otherRole
        data["otherNick"] = otherNick
        data["operatorOtherRole"] = operatorOtherRole
        data["operatorOtherNick"] = operatorOtherNick
        return data
    }

    override fun parseData(obj: JSONObject?) {
        // A null object returns before super.parseData, leaving every field unchanged.
        if (obj == null) {
            return
        }
        super.parseData(obj)
        if (obj.containsKey("uid")) {
            this.uid = obj.getString("uid")
        }
        if (obj.containsKey("operatorUid")) {
            this.operatorUid = obj.getLong("operatorUid")
        }
        // Unlike the guarded keys, an absent key here and below sets the field to null.
        this.operator_uid = obj.getLong("operator_uid")
        if (obj.containsKey("micPosition")) {
            this.micPosition = obj.getIntValue("micPosition")
        }
        this.operatorNick = obj.getString("operatorNick")
        this.nick = obj.getString("nick")
        this.operatorRole = obj.getInteger("operatorRole")
        this.downMicType = obj.getInteger("downMicType")
        this.otherRole = obj.getInteger("otherRole")
        this.otherNick = obj.getString("otherNick")
        this.operatorOtherRole = obj.getInteger("operatorOtherRole")
        this.operatorOtherNick = obj.getString("operatorOtherNick")

    }
}

/*
 * Carries the fields of a follow-room message for the IM attachment base class. parseData reads
 * the four fields from a JSON object under the same keys that packData writes, so a packed object
 * parses back to the same values. The getters then give display code the uid, the role, and a
 * nickname that WsDataUtils picks from the role and both nicknames.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class FollowRoomAttachment(type: Int, subType: Int) : IMCustomAttachment(type, subType) {
    var uid: Long? = null
    var nick: String? = null
    //对应用户角色
    var otherRole: Int? = null
    //对应用户昵称
    var otherNick: String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("uid", uid)
        data.put("nick", nick)
        data.put("otherRole", otherRole)
        data.put("otherNick", otherNick)
        return data
    }

    override fun parseData(data: JSONObject) {
        nick = data.getString("nick")
        uid = data.getLong("uid")
        otherRole = data.getInteger("otherRole")
        otherNick = data.getString("otherNick")
    }

    override fun getUserUid1(): Long? {
        return uid
    }

    override fun getUserNick1(): String? {
        return WsDataUtils.getUserNick(otherRole, nick, otherNick)
    }

    /**
     * A missing role is reported as 0.
     */
    override fun getUserOtherRole1(): Int {
        return otherRole ?: 0
    }
}

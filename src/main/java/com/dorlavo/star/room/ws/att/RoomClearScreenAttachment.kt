/*
 * Carries a clear-screen notice that names the operator by nick, role and uid, packed and parsed
 * under the same three keys.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 清屏IM
class RoomClearScreenAttachment(type: Int, version: Int) :
    IMCustomAttachment(type, version) {
    var operatorNick: String? = null
    var operatorRole: Int? = null
    var operatorUid: Long? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("operatorNick", operatorNick)
            put("operatorRole", operatorRole)
            put("operatorUid", operatorUid)
        }

    }

    /**
     * super.parseData is not called here, and any absent key leaves its field null.
     */
    override fun parseData(data: JSONObject) {
        operatorNick = data.getString("operatorNick")
        operatorRole = data.getInteger("operatorRole")
        operatorUid = data.getLong("operatorUid")
    }
    /**
     * Returns operatorUid as parsed, so the result is null when the key was absent.
     */
    override fun getUserUid1(): Long? {
        return operatorUid
    }
}

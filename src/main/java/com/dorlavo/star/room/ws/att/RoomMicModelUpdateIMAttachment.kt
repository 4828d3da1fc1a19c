/*
 * Carries a change of the mic order mode: the operator's nick, role and uid with one
 * applyMicrophone value, each packed and parsed under the key of the same name.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 设置麦序模式IM
class RoomMicModelUpdateIMAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {
    var operatorNick: String? = null
    var operatorRole: Int? = null
    var applyMicrophone: Int? = null
    var operatorUid: Long? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("operatorNick", operatorNick)
            put("operatorRole", operatorRole)
            put("operatorUid", operatorUid)
            put("applyMicrophone", applyMicrophone)
        }
    }

    /**
     * Reads only these four keys without calling super.parseData, and absent keys leave null
     * fields.
     */
    override fun parseData(data: JSONObject) {
        operatorNick = data.getString("operatorNick")
        operatorRole = data.getInteger("operatorRole")
        applyMicrophone = data.getInteger("applyMicrophone")
        operatorUid = data.getLong("operatorUid")
    }
}

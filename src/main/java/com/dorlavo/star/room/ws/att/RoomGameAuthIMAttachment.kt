/*
 * Carries a change of game permissions: the operator's nick, role and uid, plus three Int auth
 * values for ludo, vs and room tools. Each value is written and read under the key of the same
 * name.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 设置游戏权限IM
class RoomGameAuthIMAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {
    var operatorNick: String? = null
    var operatorRole: Int? = null
    var ludoGameAuth: Int? = null
    var vsAuth: Int? = null
    var roomToolsAuth: Int? = null
    var operatorUid: Long? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("operatorNick", operatorNick)
            put("operatorRole", operatorRole)
            put("operatorUid", operatorUid)
            put("vsAuth", vsAuth)
            put("ludoGameAuth", ludoGameAuth)
            put("roomToolsAuth", roomToolsAuth)
        }
    }

    /**
     * super.parseData is not called here, and any absent key leaves its field null rather than
     * setting a default.
     */
    override fun parseData(data: JSONObject) {
        operatorNick = data.getString("operatorNick")
        operatorRole = data.getInteger("operatorRole")
        ludoGameAuth = data.getInteger("ludoGameAuth")
        vsAuth = data.getInteger("vsAuth")
        roomToolsAuth = data.getInteger("roomToolsAuth")
        operatorUid = data.getLong("operatorUid")
    }
}

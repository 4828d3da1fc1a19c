/*
 * Carries a change in the number of open mics: the operator, the new micNumber and the ids of
 * users on mic, with the id list converted between a Kotlin List and a fastjson JSONArray in each
 * direction.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 设置开启麦克风数量IM
class RoomMicNumberUpdateIMAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {
    var operatorNick: String? = null
    var operatorRole: Int? = null
    var micNumber: Int? = null
    var onMicUserIds: List<Long>? = null
    var operatorUid: Long? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("operatorNick", operatorNick)
            put("operatorRole", operatorRole)
            put("operatorUid", operatorUid)
            put("micNumber", micNumber)
            // The list is serialized to a string and parsed back, so the stored value is a
            // JSONArray of numbers rather than the Kotlin list itself.
            put("onMicUserIds", JSON.parseArray(JSON.toJSONString(onMicUserIds)))
        }
    }

    override fun parseData(data: JSONObject) {
        operatorNick = data.getString("operatorNick")
        operatorRole = data.getInteger("operatorRole")
        micNumber = data.getInteger("micNumber")
        operatorUid = data.getLong("operatorUid")
        onMicUserIds = mutableListOf()
        // When the array is absent, parseObject gets null text and the elvis falls back to an
        // empty mutable list.
        onMicUserIds = JSON.parseObject(
            data.getJSONArray("onMicUserIds")?.toJSONString(),
            object : TypeReference<List<Long>>() {}) ?: mutableListOf()
    }
    override fun getUserUid1(): Long? {
        return operatorUid
    }
}

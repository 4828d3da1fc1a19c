/*
 * Carries a talk event whose only payload is talkType, packed and parsed under that key; outside
 * code can read talkType, but only parseData sets it.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class RoomTalkEventAttachment(type: Int, subType: Int) : IMCustomAttachment(type, subType) {

    var talkType: Int = 0
        private set

    private var timeType = 0

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["talkType"] = talkType
        return data
    }

    override fun parseData(data: JSONObject) {
        // An absent key gives 0.
        this.talkType = data.getIntValue("talkType")
    }
}

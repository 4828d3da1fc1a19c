/*
 * Reads the room charm payload into a timestamp and a map from account to RoomCharmInfo.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.RoomCharmInfo

/** The room's charm values: data {"timestamps", "latestCharm": {account: RoomCharmInfo}}. A later timestamp wins. */
class RoomCharmAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var timestamps: Long = 0
    var latestCharm: MutableMap<String, RoomCharmInfo> = HashMap()

    override fun parseData(data: JSONObject?) {
        if (data == null) return
        timestamps = data.getLongValue("timestamps")
        val charm = data.getJSONObject("latestCharm") ?: return
        // The map is never cleared, so a second parse merges into it; keys whose value is null are
        // skipped.
        for (key in charm.keys) {
            charm.getObject(key, RoomCharmInfo::class.java)?.let { latestCharm[key] = it }
        }
    }
}

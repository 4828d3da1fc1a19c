/*
 * Reads and writes a face message's data as JSON: parseData copies uid and the faceReceiveInfos
 * array into fields, and packData writes them back under the same keys.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import com.dorlavo.star.room.ws.model.IMCustomAttachment

/** A face (emoji) sent in the room: data {"uid", "faceReceiveInfos": [...]} */
class FaceAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var uid: Long = 0
    var faceReceiveInfos: List<FaceReceiveInfo>? = null

    override fun parseData(data: JSONObject?) {
        // A null payload leaves uid and the list as they were.
        if (data == null) return
        uid = data.getLongValue("uid")
        // A missing array leaves the list null rather than empty.
        faceReceiveInfos = data.getJSONArray("faceReceiveInfos")?.toJavaList(FaceReceiveInfo::class.java)
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["uid"] = uid
        data["faceReceiveInfos"] = JSON.toJSON(faceReceiveInfos)
        return data
    }
}

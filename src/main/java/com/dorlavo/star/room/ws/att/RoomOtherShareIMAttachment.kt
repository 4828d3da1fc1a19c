/*
 * Carries a shared room card with its link, image, text and title, written and read under four
 * matching keys.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment

// 分享房间IM
class RoomOtherShareIMAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {
    var url: String? = null
    var imageUrl: String? = null
    var content: String? = null
    var title: String? = null
    override fun packData(): JSONObject {
        val json = JSONObject()
        json["url"] = url
        json["imageUrl"] = imageUrl
        json["content"] = content
        json["title"] = title
        return json
    }

    override fun parseData(data: JSONObject) {
        // Base fields are parsed first, while packData writes only these four keys.
        super.parseData(data)
        content = data.getString("content")
        url = data.getString("url")
        imageUrl = data.getString("imageUrl")
        title = data.getString("title")
    }
}

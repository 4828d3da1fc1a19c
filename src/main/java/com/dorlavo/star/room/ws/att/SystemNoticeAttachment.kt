/*
 * Carries a system notice as an IM custom attachment: a type code, title, description, picture and
 * web links, positions and a free-form extra string. All of these are kept in a flat fastjson
 * object under keys that match the field names. packData and parseData use the same seven keys, so
 * a packed notice parses back to the same values.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.CustomAttachment

class SystemNoticeAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var type: Int? = null
    var extra: String? = null

    var title: String? = null
    var desc: String? = null

    var picUrl: String? = null        //图片url
    var webUrl: String? = null

    var positions: String? = null

    override fun packData(): JSONObject {
        // Builds a new object on each call, so later changes to the returned object do not reach
        // this attachment.
        val jObject = JSONObject()
        jObject.put("type", type)
        jObject.put("extra", extra)
        jObject.put("title", title)
        jObject.put("desc", desc)
        jObject.put("picUrl", picUrl)
        jObject.put("webUrl", webUrl)
        jObject.put("positions", positions)
        return jObject
    }


    override fun parseData(data: JSONObject) {
        super.parseData(data)
        // getInteger gives null when the key is absent, so type stays nullable; the other keys are
        // read as strings.
        type = data.getInteger("type")
        extra = data.getString("extra")
        title = data.getString("title")
        desc = data.getString("desc")
        picUrl = data.getString("picUrl")
        webUrl = data.getString("webUrl")
        positions = data.getString("positions")
    }

    override fun toString(): String {
        return "SystemNoticeAttachment(first=$first,second=$second,title=$title, desc=$desc, picUrl=$picUrl, webUrl=$webUrl, type=$type, extra=$extra, positions=$positions)"
    }
}

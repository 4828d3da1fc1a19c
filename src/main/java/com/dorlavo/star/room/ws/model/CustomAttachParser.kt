/*
 * Turns raw custom-message JSON into attachment objects and builds such JSON. packData wraps
 * first, second and an optional data object. parse logs a tab-indented copy of the input once the
 * app is initialized, picks an attachment class by first (and by second for 120), then hands it
 * the "data" object via fromJson. Every exception is caught and printed, so callers receive either
 * an attachment or null.
 */
package com.dorlavo.star.room.ws.model

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.ws.att.BigEventCustomMaterialsAttachment
import com.dorlavo.star.room.ws.att.CustomMaterialsAttachment
import com.dorlavo.star.room.ws.att.FullGiftAttachment
import com.dorlavo.star.room.ws.att.GiftP2PAttachment
import com.dorlavo.star.room.ws.att.HeadLineEventAttachment

class CustomAttachParser : MsgAttachmentParser {

    companion object {
        private const val TAG = "CustomAttachParser"

        //组装 自定义消息Json字符串
        @JvmStatic
        fun packData(first: Int, second: Int, data: JSONObject?): String {
            val json = JSONObject()
            json["first"] = first
            json["second"] = second
            // A null data leaves the "data" key out entirely rather than writing a JSON null.
            if (data != null) {
                json["data"] = data
            }
            return json.toJSONString()
        }
    }

    //按括号和逗号换行缩进，便于在日志中查看Json
    private fun formatJson(json: String?): String {
        if (json == null || json == "") {
            return ""
        }
        val builder = StringBuilder()
        var last = '\u0000'
        var indent = 0
        for (current in json) {
            when (current) {
                ',' -> {
                    builder.append(current)
                    if (last != '\\') {
                        builder.append('\n')
                        repeat(indent) { builder.append('\t') }
                    }
                }
                '[', '{' -> {
                    builder.append(current)
                    builder.append('\n')
                    indent++
                    repeat(indent) { builder.append('\t') }
                }
                ']', '}' -> {
                    builder.append('\n')
                    // Indent is decremented before padding so the closing bracket lines up with
                    // its opener.
                    indent--
                    repeat(indent) { builder.append('\t') }
                    builder.append(current)
                }
                else -> builder.append(current)
            }
            last = current
        }
        return builder.toString()
    }

    override fun parse(json: String?): MsgAttachment? {
        if (KSAAppBasicConfig.appInitialized) {
            HxhlLog.d(TAG, formatJson(json))
        }
        // Stays null for any first value not listed below, including a null first, so parse then
        // returns null.
        var attachment: CustomAttachment? = null
        try {
            val obj = JSON.parseObject(json)
            val first = obj.getInteger("first")
            val second = obj.getInteger("second")
            when (first) {
                120 -> {
                    attachment = if (second == 1203) {
                        BigEventCustomMaterialsAttachment(first, second)
                    } else {
                        CustomMaterialsAttachment(first, second)
                    }
                }
                18 -> {
                    attachment = FullGiftAttachment(first, second)
                }
                1304, 1305 -> {
                    HxhlLog.d(TAG, "high head line,json:${json}")
                    attachment = HeadLineEventAttachment(first, second)
                }
                1306 -> {
                    attachment = GiftP2PAttachment(first, second)
                }
                10087 -> {
                    val dataJson = obj.getJSONObject("data")
                    val type = dataJson.getString("type")
                    Integer.parseInt(type)
                }
            }
            // If fromJson throws, the exception is swallowed and the already-created, partly
            // filled attachment is still returned.
            val data = obj.getJSONObject("data")
            attachment?.fromJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return attachment
    }
}

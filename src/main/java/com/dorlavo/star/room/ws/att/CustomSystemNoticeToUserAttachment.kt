/*
 * Holds a user id and message text for a room system notice; parseData copies uid and msg, leaving
 * either null when absent, and packData writes both back under the same keys.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.CustomAttachment

/**
 * 房间系统提醒
 */
class CustomSystemNoticeToUserAttachment(type: Int, subType: Int) : CustomAttachment(type, subType
) {
  var uid: Long? = null
  var msg: String? = null

  override fun parseData(data: JSONObject) {
    uid = data.getLong("uid")
    msg = data.getString("msg")
  }

  override fun packData(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject["uid"] = uid
    jsonObject["msg"] = msg
    return jsonObject
  }
}

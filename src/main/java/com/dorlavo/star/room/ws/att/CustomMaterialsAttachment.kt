/*
 * Carries room and home effect resources, each in left-to-right and right-to-left form, plus a
 * gold amount and a queen mode flag, and converts them to and from a JSONObject. The two plain
 * numbers are written and read directly. Each of the four EffectResBean fields goes through its
 * own try block, so one unreadable entry does not affect the rest.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.dorlavo.star.room.ws.model.CustomAttachment
import com.dorlavo.star.room.ws.model.EffectResBean

class CustomMaterialsAttachment(type: Int, subType: Int) : CustomAttachment(type, subType
) {

  //直播间动效移动效果
  var roomEffectResLTR: EffectResBean? = null
  var roomEffectResRTL: EffectResBean? = null

  //首页动效移动效果
  var homeEffectResLTR: EffectResBean? = null
  var homeEffectResRTL: EffectResBean? = null

  /**
   * Nullable, but after parseData it always holds a number, because getLongValue yields 0 when the
   * key is absent.
   */
  var goldNum: Long? = null

  //是否是女王模式
  var queenMode: Int = 0

  override fun packData(): JSONObject {
    val jsonObject = JSONObject()
    // Written as it is, so a goldNum never parsed or set goes into the map as null.
    jsonObject["goldNum"] = goldNum
    jsonObject["queenMode"] = queenMode
    // Each bean is serialized to a string and parsed back into a nested object; on any exception
    // the key gets an empty string instead.
    try {
      jsonObject["roomEffectResLTR"] = JSON.parseObject(JSON.toJSONString(roomEffectResLTR))
    } catch (e: Exception) {
      jsonObject["roomEffectResLTR"] = ""
    }

    try {
      jsonObject["roomEffectResRTL"] = JSON.parseObject(JSON.toJSONString(roomEffectResRTL))
    } catch (e: Exception) {
      jsonObject["roomEffectResRTL"] = ""
    }

    try {
      jsonObject["homeEffectResLTR"] = JSON.parseObject(JSON.toJSONString(homeEffectResLTR))
    } catch (e: Exception) {
      jsonObject["homeEffectResLTR"] = ""
    }

    try {
      jsonObject["homeEffectResRTL"] = JSON.parseObject(JSON.toJSONString(homeEffectResRTL))
    } catch (e: Exception) {
      jsonObject["homeEffectResRTL"] = ""
    }
    return jsonObject
  }

  override fun parseData(data: JSONObject) {
    // Both numbers are read whether or not their keys exist, so absent keys give goldNum 0 and
    // queenMode 0.
    goldNum = data.getLongValue("goldNum")
    queenMode = data.getIntValue("queenMode")
    // Effect keys that are absent leave their fields unchanged; a present key whose conversion to
    // EffectResBean throws sets the field to null.
    if (data.containsKey("roomEffectResLTR")) {

      try {
        roomEffectResLTR = JSON.parseObject(data.getJSONObject("roomEffectResLTR").toJSONString(),
            object : TypeReference<EffectResBean>() {})
      } catch (e: Exception) {
        roomEffectResLTR = null
      }
    }
    if (data.containsKey("roomEffectResRTL")) {
      try {
        roomEffectResRTL = JSON.parseObject(data.getJSONObject("roomEffectResRTL").toJSONString(),
            object : TypeReference<EffectResBean>() {})
      } catch (e: Exception) {
        roomEffectResRTL = null
      }
    }

    if (data.containsKey("homeEffectResLTR")) {

      try {
        homeEffectResLTR = JSON.parseObject(data.getJSONObject("homeEffectResLTR").toJSONString(),
            object : TypeReference<EffectResBean>() {})
      } catch (e: Exception) {
        homeEffectResLTR = null
      }
    }
    if (data.containsKey("homeEffectResRTL")) {
      try {
        homeEffectResRTL = JSON.parseObject(data.getJSONObject("homeEffectResRTL").toJSONString(),
            object : TypeReference<EffectResBean>() {})
      } catch (e: Exception) {
        homeEffectResRTL = null
      }
    }
  }

  override fun toString(): String {
    return "CustomMaterialsAttachment(roomEffectResLTR=$roomEffectResLTR, roomEffectResRTL=$roomEffectResRTL, homeEffectResLTR=$homeEffectResLTR, homeEffectResRTL=$homeEffectResRTL, goldNum=$goldNum, queenMode=$queenMode)"
  }
}

/*
 * Holds left-to-right and right-to-left variants of an effect resource and a component config for
 * a big event message, and converts them to and from a JSONObject. packData turns each bean into a
 * nested object by serializing it to a string and parsing it back, and parseData reads each key
 * back into its typed bean. The four fields are handled independently, so one bad entry does not
 * affect the others.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.dorlavo.star.room.ws.model.ComponentConfigBean
import com.dorlavo.star.room.ws.model.CustomAttachment
import com.dorlavo.star.room.ws.model.EffectResBean

class BigEventCustomMaterialsAttachment(first: Int, second: Int) : CustomAttachment(first, second) {
  //动效移动效果
  var homeEffectResLTR: EffectResBean? = null
  var homeEffectResRTL: EffectResBean? = null

  //动效静态配置
  var componentConfigLTR: ComponentConfigBean? = null
  var componentConfigRTL: ComponentConfigBean? = null

  /**
   * Each conversion has its own try block, and a failure writes an empty string under that key
   * instead of an object.
   */
  override fun packData(): JSONObject {
    val jsonObject = JSONObject()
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

    try {
      jsonObject["componentConfigLTR"] = JSON.parseObject(JSON.toJSONString(componentConfigLTR))
    } catch (e: Exception) {
      jsonObject["componentConfigLTR"] = ""
    }

    try {
      jsonObject["componentConfigRTL"] = JSON.parseObject(JSON.toJSONString(componentConfigRTL))
    } catch (e: Exception) {
      jsonObject["componentConfigRTL"] = ""
    }
    return jsonObject
  }

  /**
   * A key that is absent leaves its field as it was; a present key whose conversion throws sets
   * the field to null.
   */
  override fun parseData(data: JSONObject) {
    if (data.containsKey("homeEffectResLTR")) {

      try {
        // The nested object is turned back into text and parsed with a TypeReference to get a
        // typed EffectResBean.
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
    if (data.containsKey("componentConfigLTR")) {
      try {
        componentConfigLTR = JSON.parseObject(data.getJSONObject("componentConfigLTR").toJSONString(),
            object : TypeReference<ComponentConfigBean>() {})
      } catch (e: Exception) {
        componentConfigLTR = null
      }
    }
    if (data.containsKey("componentConfigRTL")) {
      try {
        componentConfigRTL = JSON.parseObject(data.getJSONObject("componentConfigRTL").toJSONString(),
            object : TypeReference<ComponentConfigBean>() {})
      } catch (e: Exception) {
        componentConfigRTL = null
      }
    }
  }

  override fun toString(): String {
    return "BigEventCustomMaterialsAttachment(homeEffectResLTR=$homeEffectResLTR, homeEffectResRTL=$homeEffectResRTL, componentConfigLTR=$componentConfigLTR, componentConfigRTL=$componentConfigRTL)"
  }
}

/*
 * Carries a big gift notification received as an IM custom attachment; every setter is private, so
 * parseData is the only place its fields change.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import java.io.Serializable

class BigGiftNotifyAttachment(type: Int, subType: Int) : IMCustomAttachment(type, subType),
  Serializable {

  companion object {
    private const val serialVersionUID = 1L

    /**
     * 等级高
     */
    const val LEVEL_HIGH = "HIGH"

    /**
     * 等级中
     */
    const val LEVEL_MIDDLE = "MIDDLE"

    /**
     * 等级低
     */
    const val LEVEL_LOW = "LOW"
  }

  var messageId = ""
    private set

  /**
   * 等级：目前：高、中、低
   */
  var level = ""
    private set

  /**
   * 会话Id(房间id)
   */
  var roomId: Long? = null
    private set

  /**
   * 是否跳转
   */
  var canJump = false
    private set

  /**
   * 交易时间
   */
  var sendTime: Long = 0
    private set

  /**
   * 昵称
   */
  var sendNick = ""
    private set

  /**
   * 发送者头像
   */
  var sendAvatar = ""
    private set

  /**
   * 礼物名称
   */
  var giftName = ""
    private set

  /**
   * 礼物icon
   */
  var giftIcon = ""
    private set

  /**
   * 礼物数量
   */
  var giftNum = 0
    private set

  /**
   * 礼物价值
   */
  var totalGold: Long = 0
    private set

  /**
   * A null payload leaves every field at its default; missing string keys become empty strings,
   * and missing boolean or numeric keys become false or 0.
   */
  override fun parseData(data: JSONObject?) {
    if(data == null) return
    messageId = data.getString("messageId") ?: ""
    level = data.getString("level") ?: ""
    canJump = data.getBooleanValue("canJump")
    sendNick = data.getString("sendNick") ?: ""
    sendAvatar = data.getString("sendAvatar") ?: ""
    giftName = data.getString("giftName") ?: ""
    giftIcon = data.getString("giftIcon") ?: ""
    giftNum = data.getIntValue("giftNum")
    totalGold = data.getLongValue("totalGold")
    // Read with getLong, so an absent roomId stays null rather than becoming 0.
    roomId = data.getLong("roomId")
    sendTime = data.getLongValue("sendTime")
  }
}

/*
 * Carries a lottery box result whose fields travel nested under a "params" object. packData builds
 * that inner map and wraps it, and parseData reads every field back out of
 * data.getJSONObject("params"). Only the first user is exposed through the identity getters, with
 * WsDataUtils choosing between nick and otherNick by otherRole.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class LotteryBoxAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var uid: Long? = null
    var nick: String? = null
    var giftName: String? = null
    var count: Int = 0
    var avatar: String? = null
    var isFull: Boolean = false
    var goldPrice: Long = 0
    var coinsGiftFlag: Int? = null
    var picUrl: String? = null
    var otherRole: Int? = null
    var otherNick: String? = null

    override fun getUserUid1(): Long? = uid

    override fun getUserNick1(): String? {
        return WsDataUtils.getUserNick(otherRole, this.nick, otherNick)
    }

    override fun getUserOtherRole1() = otherRole ?: 0

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        // The map is a fastjson JSONObject, so "params" is emitted as a nested JSON object.
        val data: MutableMap<String, Any?> = com.alibaba.fastjson.JSONObject()
        data["goldPrice"] = goldPrice
        data["nick"] = nick
        data["coinsGiftFlag"] = coinsGiftFlag
        data["giftName"] = giftName
        data["count"] = count
        data["avatar"] = avatar
        data["picUrl"] = picUrl
        data["isFull"] = isFull
        data["uid"] = uid
        data["otherRole"] = otherRole
        data["otherNick"] = otherNick
        jsonObject["params"] = data
        return jsonObject
    }

    override fun parseData(data: JSONObject) {
        // The payload must hold a "params" object; a null result stored in this non-null local
        // throws.
        val jsonObject: JSONObject = data.getJSONObject("params")
        // goldPrice is read with the boxed getter into a non-null Long, so the payload is expected
        // to carry this key.
        goldPrice = jsonObject.getLong("goldPrice")
        uid = jsonObject.getLong("uid")
        nick = jsonObject.getString("nick")
        giftName = jsonObject.getString("giftName")
        count = jsonObject.getIntValue("count")
        coinsGiftFlag = jsonObject.getInteger("coinsGiftFlag")
        avatar = jsonObject.getString("avatar")
        picUrl = jsonObject.getString("picUrl")
        // When the key is absent, isFull keeps its current value, false by default.
        if (jsonObject.containsKey("isFull")) {
            isFull = jsonObject.getBooleanValue("isFull")
        }
        otherRole = jsonObject.getInteger("otherRole")
        otherNick = jsonObject.getString("otherNick")
    }

    override fun toString(): String {
        // Only part of the state is printed; uid, otherRole and otherNick are left out.
        return "LotteryBoxAttachment{" +
                "giftName='" + giftName + '\'' +
                ", count=" + count +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isFull=" + isFull +
                ", goldPrice=" + goldPrice +
                ", coinsGiftFlag=" + coinsGiftFlag +
                ", picUrl='" + picUrl + '\'' +
                '}'
    }
}

/*
 * Carries a headline gift event for the room socket as a flat fastjson object. parseData lets the
 * parent read its part first, then fills each field from the key of the same name. packData writes
 * most of those fields back under the same keys, but not level, previewAble or loops. The two user
 * getters pass uid, otherRole and both nick/avatar pairs to UserInfoUtils, which picks what to
 * show. targetUserList is round-tripped through JSON text in both directions, so it is held as
 * typed UserBean objects and sent out as a plain JSON array.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.ws.model.CustomAttachment
import com.dorlavo.star.room.ws.model.UserBean

class HeadLineEventAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    // 通知类型
    var eventType: String? = null
    var uid: String? = null
    var avatar: String? = null  // "用户头像"
    var nick: String? = null
    var roomUid: Long? = null  // "房主uid"
    var targetType: Int = 0  // "赠送对象"
    var giftId: Long? = null
    var giftNum: Int? = null  // "礼物数量"
    var cpLevel: Int? = null  // "守护等级或者cp等级"
    var giftUrl: String? = null  // "礼物图片url"
    var giftName: String? = null  // "礼物名字"
    var goldPrice: Long = 0  // "金币价格"
    var countdown: Long = 18  // 倒计时，缺省为 18
    var targetUserList: List<UserBean>? = null
    var otherRole: Int? = null  // "其他人的角色"
    var otherNick: String? = null  // "其他人的昵称"
    var otherAvatar: String? = null  // "其他人的头像"
    var giftGroup: Int = 0  // 礼物组
    var times: Int = 0
    var level: Int = 0
    var roomId: Long? = null
    var previewAble: Boolean = false  // 预览标识
    var loops: Int = 1  // 动画循环次数，最少为 1

    // first 为 1305 时为高级事件
    fun isHigh(): Boolean {
        return first == 1305
    }

    override fun getUserNick1(): String? {
        // uid is held as a String and converted here: a null uid passes null, and non-numeric text
        // makes toLong throw NumberFormatException.
        return UserInfoUtils.getUserNick(uid?.toLong(), otherRole, this.nick, otherNick)
    }

    override fun getUserAvatar1(): String? =
        UserInfoUtils.getUserAvatar(uid?.toLong(), otherRole, this.avatar, this.otherAvatar)

    override fun packData() = JSONObject().apply {
        put("eventType", eventType)
        put("uid", uid)
        put("avatar", avatar)
        put("nick", nick)
        put("targetType", targetType)
        put("times", times)
        put("roomUid", roomUid)
        put("roomId", roomId)
        put("giftId", giftId)
        put("giftNum", giftNum)
        put("cpLevel", cpLevel)
        put("giftUrl", giftUrl)
        put("giftName", giftName)
        put("goldPrice", goldPrice)
        put("countdown", countdown)
        // Serializing the list to text and parsing it back stores a plain JSONArray in the packed
        // object rather than the UserBean instances.
        put("targetUserList", JSON.parseArray(JSON.toJSONString(this@HeadLineEventAttachment.targetUserList)))
        put("otherRole", otherRole)
        put("otherNick", otherNick)
        put("otherAvatar", otherAvatar)
        put("giftGroup", giftGroup)
    }

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        // Boxed getters such as getLong and getInteger leave a missing key as null, while the
        // Value getters used for goldPrice, targetType, times and others turn it into 0 or false.
        roomUid = data.getLong("roomUid")
        roomId = data.getLong("roomId")
        eventType = data.getString("eventType")
        uid = data.getString("uid")
        nick = data.getString("nick")
        avatar = data.getString("avatar")
        giftId = data.getLong("giftId")
        giftNum = data.getInteger("giftNum")
        cpLevel = data.getInteger("cpLevel")
        giftGroup = data.getIntValue("giftGroup")
        giftUrl = data.getString("giftUrl")
        giftName = data.getString("giftName")
        goldPrice = data.getLongValue("goldPrice")
        // countdown may be absent from the payload. A missing or null value keeps the current
        // value, the default 18.
        countdown = data.getLong("countdown") ?: countdown
        targetType = data.getIntValue("targetType")
        times = data.getIntValue("times")
        // Resetting to an empty list first means a payload without targetUserList gives an empty
        // list rather than null or the previous list.
        targetUserList = ArrayList()
        data.getJSONArray("targetUserList")?.let {
            // TypeReference keeps the generic element type, so the elements come out as UserBean
            // rather than JSONObject.
            targetUserList = JSON.parseObject(it.toJSONString(), object : TypeReference<List<UserBean>>() {})
        }
        otherRole = data.getInteger("otherRole")
        otherNick = data.getString("otherNick")
        otherAvatar = data.getString("otherAvatar")
        level = data.getIntValue("level")
        previewAble = data.getBooleanValue("previewAble")
        // A missing key reads as 0 and becomes 1; likewise -2 becomes 1, while 3 stays 3.
        loops = data.getIntValue("loops").let { if (it < 1) 1 else it }
    }

    override fun toString(): String {
        return "HeadLineEventAttachment(eventType=$eventType, uid=$uid, avatar=$avatar, nick=$nick, roomUid=$roomUid, targetType=$targetType, giftId=$giftId, giftNum=$giftNum, cpLevel=$cpLevel, giftUrl=$giftUrl, giftName=$giftName, goldPrice=$goldPrice, countdown=$countdown, targetUserList=$targetUserList, otherRole=$otherRole, otherNick=$otherNick, otherAvatar=$otherAvatar)"
    }
}

/*
 * Carries a chat-related room message, presumably parsed from the "data" object of a custom
 * message. parseData always reads talkType, and reads the operator, target and duration fields
 * only when second is 861; packData writes back only talkType. The operator fills user slot 1 and
 * the target fills slot 2, and each nick is resolved by UserInfoUtils from its other-role, plain
 * nick and other nick.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.ws.model.IMCustomAttachment

//用户之间聊天
class TalkMsgAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var talkType: Int = 0
    var operatorUid: Long? = null//用户id
    var operatorNick: String? = null//用户昵称
    var operatorRole: Int? = 0//用户角色
    var operatorOtherRole: Int? = 0//用户密聊角色
    var operatorOtherAvatar: String? = null//用户头像
    var operatorOtherNick: String? = null//密聊昵称
    var targetUid: Long? = null//被禁言用户id
    var targetNick: String? = null//被禁言用户昵称
    var targetOtherRole: Int? = 0//被禁言用户密聊角色
    var targetOtherNick: String? = null//被禁言用户密聊昵称
    var targetOtherAvatar: String? = null//被禁言用户密聊头像
    var timeType: Int = 0//时间单位
    var seconds: Int = 0//	禁言时间

    override fun getUserUid1() = operatorUid
    override fun getUserUid2() = targetUid
    override fun getUserNick1(): String? {
        return UserInfoUtils.getUserNick(operatorOtherRole, operatorNick, operatorOtherNick)
    }

    override fun getUserNick2(): String? {
        return UserInfoUtils.getUserNick(targetOtherRole, targetNick, targetOtherNick)
    }

    override fun getUserOtherRole1() = operatorOtherRole
    override fun getUserOtherRole2() = targetOtherRole

    /**
     * Only talkType is serialized, so a pack-then-parse round trip keeps talkType and nothing
     * else.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("talkType", talkType)
        return data
    }

    /**
     * fastjson getInteger and getLong give null for absent keys, so operatorRole and the
     * other-role fields can become null here even though they start at 0.
     */
    override fun parseData(data: JSONObject) {
        talkType = data.getIntValue("talkType")
        // For any other second value, every field except talkType keeps its initial default.
        if (second == 861) {
            timeType = data.getIntValue("timeType")
            seconds = data.getIntValue("seconds")
            operatorUid = data.getLong("operatorUid")
            operatorNick = data.getString("operatorNick")
            operatorRole = data.getInteger("operatorRole")
            operatorOtherRole = data.getInteger("operatorOtherRole")
            operatorOtherNick = data.getString("operatorOtherNick")
            operatorOtherAvatar = data.getString("operatorOtherAvatar")
            targetUid = data.getLong("targetUid")
            targetNick = data.getString("targetNick")
            targetOtherRole = data.getInteger("targetOtherRole")
            targetOtherNick = data.getString("targetOtherNick")
            targetOtherAvatar = data.getString("targetOtherAvatar")
        }
    }
}

/*
 * Gift feedback record that exposes two users through BaseOtherUserInfo. Slot 1 is uid/nick and
 * slot 2 is operatorUid/operatorNick, the reverse of TalkMsgAttachment, where the operator is slot
 * 1. Nicks come from WsDataUtils using uid, other role and both nicks. Avatars are always null. A
 * null other role is reported as 0.
 */
package com.dorlavo.star.room.ws.model

import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.star.user.model.BaseOtherUserInfo
import java.io.Serializable

class GiftFeedbackInfo : Serializable, BaseOtherUserInfo {
    var nick: String = ""
    var uid: Long = 0
    var operatorNick: String = ""
    var operatorUid: Long = 0
    var giftNum: Int = 0
    var giftIcon: String = ""
    //密聊后台昵称
    var otherNick: String? = null
    //密聊角色标识（0：普通；1：管理员；2：房主;3:主持人；4:音主）
    var otherRole:  Int? = null
    var operatorRole: Int = 0
    var operatorOtherRole: Int? = null
    var operatorOtherNick: String? = null

    override fun getUserAvatar1(): String? {
        return null
    }

    override fun getUserAvatar2(): String? {
        return null
    }

    override fun getUserUid1(): Long {
        return uid
    }

    override fun getUserUid2(): Long {
        return operatorUid
    }

    override fun getUserNick1(): String? {
        return WsDataUtils.getUserNick(uid, otherRole, nick, otherNick)
    }

    override fun getUserNick2(): String? {
        return WsDataUtils.getUserNick(operatorUid, operatorOtherRole, operatorNick, operatorOtherNick)
    }

    override fun getUserOtherRole1(): Int {
        return otherRole ?: 0
    }

    override fun getUserOtherRole2(): Int {
        return operatorOtherRole ?: 0
    }
}

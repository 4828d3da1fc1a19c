/*
 * Holds a gift sent from one user to another. parseData converts the JSON into a GiftReceiveInfo,
 * and packData returns that object's own packing. The avatar and nick getters read the sender's
 * fields for slot 1 and the target's fields for slot 2. Each getter passes UserInfoUtils a uid, a
 * role and two candidate values, and that helper chooses between the candidates.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.ws.model.CustomAttachment
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo

class GiftP2PAttachment(type: Int, subType: Int) : CustomAttachment(type, subType) {
    var giftRecieveInfo: GiftReceiveInfo? = null//礼物信息
    var uid: String? = null
    /**
     * Call this only after giftRecieveInfo is set. A null info or a null pack result throws.
     */
    override fun packData(): JSONObject {
        return giftRecieveInfo!!.packData()!!
    }

    /**
     * Turning the JSONObject back into a string lets fastjson bind its keys to GiftReceiveInfo's
     * properties.
     */
    override fun parseData(data: JSONObject) {
        giftRecieveInfo = JSON.parseObject(data.toJSONString(), GiftReceiveInfo::class.java)
    }

    /**
     * Before parseData runs, every argument passed here is null.
     */
    override fun getUserAvatar1(): String? {
        return UserInfoUtils.getUserAvatar(
            giftRecieveInfo?.uid, giftRecieveInfo?.otherRole,
            giftRecieveInfo?.avatar, giftRecieveInfo?.otherAvatar
        )
    }

    override fun getUserAvatar2(): String? {
        return UserInfoUtils.getUserAvatar(
            giftRecieveInfo?.targetUid, giftRecieveInfo?.targetOtherRole,
            giftRecieveInfo?.targetAvatar, giftRecieveInfo?.targetOtherAvatar
        )
    }

    override fun getUserNick1(): String? {
        return UserInfoUtils.getUserNick(
            giftRecieveInfo?.uid, giftRecieveInfo?.otherRole,
            giftRecieveInfo?.nick, giftRecieveInfo?.otherNick
        )
    }

    override fun getUserNick2(): String? {
        return UserInfoUtils.getUserNick(
            giftRecieveInfo?.targetUid, giftRecieveInfo?.targetOtherRole,
            giftRecieveInfo?.targetNick, giftRecieveInfo?.targetOtherNick
        )
    }

    override fun toString(): String {
        return "GiftP2PAttachment{" +
                "giftRecieveInfo=" + giftRecieveInfo +
                ", uid='" + uid + '\'' +
                '}'
    }
}

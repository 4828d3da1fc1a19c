/*
 * Wraps a full gift-receive payload. parseData converts the JSON into a GiftReceiveInfo through
 * fastjson, and packData hands packing back to that object.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.CustomAttachment
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo

class FullGiftAttachment(type: Int, subType: Int) : CustomAttachment(type, subType) {
    var giftRecieveInfo: GiftReceiveInfo? = null//礼物信息
    var uid: String? = null
    /**
     * giftRecieveInfo must be set first, by parseData or directly. A null info or a null pack
     * result throws.
     */
    override fun packData(): JSONObject {
        return giftRecieveInfo!!.packData()!!
    }

    override fun parseData(data: JSONObject) {
        giftRecieveInfo = JSON.parseObject(data.toJSONString(), GiftReceiveInfo::class.java)
    }

    /**
     * uid shows up only here, because packData does not carry it.
     */
    override fun toString(): String {
        return "FullGiftAttachment{" +
                "giftRecieveInfo=" + giftRecieveInfo +
                ", uid='" + uid + '\'' +
                '}'
    }
}

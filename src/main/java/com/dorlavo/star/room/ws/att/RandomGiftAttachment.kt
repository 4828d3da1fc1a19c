/*
 * Carries a random gift in an IM attachment, packing and parsing its giftId, giftName and vggUrl
 * through one GiftInfo.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.gift.GiftInfo

/**
 *  随机礼物
 */
class RandomGiftAttachment(type: Int, version: Int) : IMCustomAttachment(type, version) {

    var info: GiftInfo? = null

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("giftId", info?.giftId)
            put("giftName", info?.giftName)
            put("vggUrl", info?.vggUrl)
        }
    }

    override fun parseData(data: JSONObject) {
        info = GiftInfo().also {
            // giftId is read as an Integer and widened to Long, so an absent key gives 0 instead
            // of null.
            it.giftId = data.getInteger("giftId")?.toLong() ?: 0
            it.giftName = data.getString("giftName")
            it.vggUrl = data.getString("vggUrl")
        }
    }
}

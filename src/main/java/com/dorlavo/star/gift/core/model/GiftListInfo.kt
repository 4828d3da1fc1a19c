/*
 * Gift panel response that holds each gift category as a nullable list, plus banners, corner marks
 * and medal groups. addGift merges extra gifts into the ordinary list by giftId.
 */
package com.dorlavo.star.gift.core.model

import com.dorlavo.star.gift.core.model.other.Cornor
import com.dorlavo.star.gift.core.model.other.GiftMedalBean
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import java.io.Serializable

class GiftListInfo : Serializable {
    var bagGiftList: List<GiftInfo>? = null// 背包礼物列表
    var charmGiftList: List<GiftInfo>? = null//魅力礼物列表
    var vipGiftList: MutableList<GiftInfo>? = null//会员礼物列表
    var activityGiftList: List<GiftInfo>? = null//活动礼物列表
    var giftList: MutableList<GiftInfo>? = null//普通礼物列表
    var surpriseGiftList: List<GiftInfo>? = null//盲盒礼物列表
    var customList: List<GiftInfo>? = null//客户定制信息
    var giftVersion: String? = null
    var banner: List<GiftBannerBean>? = null//banner
    var cp: List<String>? = null//cp列表
    var week: List<String>? = null//七天
    var cornor: List<Cornor>? = null//角标
    var giftGroup2Medal: List<GiftMedalBean>? = null//勋章

    /**
     * giftList must be non-null whenever gift is non-empty, or the !! throws. For a matched
     * giftId, only userGiftPurseNum is copied; unmatched gifts are appended. Example: ids [1,2]
     * merged with [2,3] update gift 2 and give [1,2,3]. Repeated new ids within gift append once,
     * and the later copy then updates that entry.
     */
    fun addGift(gift: List<GiftInfo>) {
        gift.indices.forEach { i1 ->
            var flag = false
            for (i2 in giftList!!.indices) {
                if (giftList!![i2].giftId == gift[i1].giftId) {
                    giftList!![i2].userGiftPurseNum = gift[i1].userGiftPurseNum
                    flag = true
                    break
                }
            }
            if (flag) {
                // return@forEach only moves on to the next incoming gift, not out of addGift.
                return@forEach
            }
            giftList!!.add(gift[i1])
        }
    }
}

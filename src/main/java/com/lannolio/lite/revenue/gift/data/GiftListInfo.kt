/*
 * Carries a list of gift records together with the version, group and page number it arrived with.
 */
package com.lannolio.lite.revenue.gift.data

import com.lannolio.lite.commom.paging.DifferData
import java.io.Serializable

class GiftListInfo : Serializable, DifferData {
    var giftList: List<GiftInfo>? = null

    //礼物版本号
    var giftVersion: Long? = null

    var giftGroup = 0

    var currentPage = 0


    /**
     * Reports item type 0 for diff lists.
     */
    override val itemType: Int
        get() = 0

    override fun toString(): String {
        return "GiftListInfo(giftList=$giftList, giftVersion=$giftVersion, giftGroup=$giftGroup, currentPage=$currentPage)"
    }


}

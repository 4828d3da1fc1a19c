/*
 * Carries one received-gift event: sender, target, gift, pricing and display settings, held as
 * mutable fields with zero or empty defaults and serializable as one object. Callers fill the
 * fields, then may compare two events with isTheSameGiftRecieveInfo to decide whether they count
 * as the same gift. Events sort through compareTo, which puts higher prority first and earlier
 * send times next.
 */
package com.lannolio.lite.revenue.expose

import com.dorlavo.star.room.ws.model.gift.TargetData
import com.lannolio.lite.data.HeadWearCustomizedBean as CarCustomStyle
import java.io.Serializable

open class GiftReceiveInfo : Serializable, Comparable<GiftReceiveInfo> {
    var uid: Long = 0
    var targetUid: Long = 0
    var giftId: Int = 0
    var giftNum: Int = 0
    var giftGoldSum: Long = 0
    var signNum: Int = 0
    var gifttype: Int = 0
    var targetUids: List<Long>? = null

    var targetNick: String = ""
    var targetAvatar: String = ""
    var nick: String = ""
    var avatar: String = ""
    var personCount: Int = 0
    var roomIdList: List<Int>? = null
    var bannerRoomUid: String = ""
    var userNo: String = ""
    var userGiftPurseNum: Int = 0
    var useGiftPurseGold: Int = 0
    var giftSendTime: Long = 0
    var experLevel: Int = 0
    var memberLevel: Int = 0
    var memberLevelNew: Int = 0
    var targets: List<TargetData>? = null
    var carConfig: List<String>? = null
    var currentIndex: Int = 0
    var interactive: Int = 0
    var giftCount: Int = 0
    var latestRefreshTime: Long = 0
    /**
     * Sort key read by compareTo; the separate priority field below is not read anywhere in this
     * class.
     */
    var prority: Int = 0
    var goldPrice: Int = 0
    var picUrl: String = ""
    var giftUrl: String = ""
    var giftPic: String = ""
    var isHasWebpPic: Boolean = false
    var webpUrl: String = ""
    var userValidGiftPurseNum: Int = 0
    var giftName: String = ""
    /**
     * Defaults to the four-letter text "null", not a null reference, and toString prints it inside
     * quotes.
     */
    var helpValue: String = "null"
    var helpBoolean: Boolean = false
    var hasTrail: Boolean = true //是否是轨迹消息

    // 获取礼物类型
    var mediaType: Int = 0 // 0-普通礼物，非0自定义礼物
    var erbanNo: Long = 0
    var vggUrl: String = ""

    //是否有特效
    var hasEffect: Boolean = false

    //是否有自定义图
    var hasVggPic: Boolean = false

    var fullScreen: Int = 0//是否是全屏礼物特效
    var userAvatar: Int = 0//是否有头像数据
    var giftType: Int = 0  //礼物type 0，普通礼物，1 vvip礼物，2 vvip定制 3 互动礼物
    var giftRoomAllType: Int = 0 //1 全局播报礼物 2 房间播报礼物
    var interactiveAnimation: String=""//互动礼物图片链接
    var afterUserPurseGold: String="" //赠送互动礼物之后账户余额

    var boxLevel: Int = 0
    var priority: Int = 0
    var giftStayTime = 3000 // 礼物停留时间，默认3秒

    /** 是否是自定义礼物 */
    var isCustomGift: Int = 0
    /**  定制礼物中的普通礼物版本，定制后依旧能够展示 */
    var normalVideo: Int = 0
    /** 车身自定义数据 **/
    var carCustomizedStyleConfDTO: CarCustomStyle? = null
    /**
     * 头饰自定义数据
     *
     * 注意：头饰信息只在fullScreen=0（跑道礼物）的礼物中生效
     * */
    var headWearCustomizedStyleConf:CarCustomStyle? = null


    /**
     * Matches on giftId, uid, giftName, giftRoomAllType, isCustomGift, targetUid and the string
     * form of targetUids, ignoring counts, times and display fields. Because the lists are
     * compared as text, two null lists match, but null against an empty list does not ("null" vs
     * "[]"), and [1, 2] does not match [2, 1].
     */
    fun isTheSameGiftRecieveInfo(newGiftInfo: GiftReceiveInfo): Boolean {
        val binh = (giftId == newGiftInfo.giftId && uid == newGiftInfo.uid
                && giftName == newGiftInfo.giftName
                && giftRoomAllType == newGiftInfo.giftRoomAllType
                && isCustomGift == newGiftInfo.isCustomGift
                && targetUid == newGiftInfo.targetUid
                && targetUids.toString() == newGiftInfo.targetUids.toString())
        return binh
    }

    /**
     * Prints most fields but leaves out targetUids, targets, carConfig, both priority fields and
     * the custom style objects.
     */
    override fun toString(): String {
        return "GiftReceiveInfo(uid=$uid, targetUid=$targetUid, giftId=$giftId, giftNum=$giftNum, giftGoldSum=$giftGoldSum, signNum=$signNum, gifttype=$gifttype, targetNick=$targetNick, targetAvatar=$targetAvatar, nick=$nick, avatar=$avatar, personCount=$personCount, roomIdList=$roomIdList, bannerRoomUid=$bannerRoomUid, userNo=$userNo, userGiftPurseNum=$userGiftPurseNum, useGiftPurseGold=$useGiftPurseGold, giftSendTime=$giftSendTime, experLevel=$experLevel, memberLevel=$memberLevel, memberLevelNew=$memberLevelNew, goldPrice=$goldPrice, picUrl=$picUrl, giftUrl=$giftUrl, giftPic=$giftPic, isHasWebpPic=$isHasWebpPic, webpUrl=$webpUrl, userValidGiftPurseNum=$userValidGiftPurseNum, giftName=$giftName, helpValue='$helpValue', helpBoolean=$helpBoolean, hasTrail=$hasTrail, mediaType=$mediaType, erbanNo=$erbanNo, vggUrl=$vggUrl, isHasEffect=$hasEffect, isHasVggPic=$hasVggPic, fullScreen=$fullScreen, userAvatar=$userAvatar, " +
                "giftType=$giftType, giftRoomAllType=$giftRoomAllType, interactive=$interactive, interactiveAnimation=$interactiveAnimation, afterUserPurseGold=$afterUserPurseGold, isCustomGift=$isCustomGift, normalVideo=$normalVideo)"
    }

    /**
     * Orders by prority descending: with 5 here and 2 in other, 2 - 5 = -3, so this one sorts
     * first. Equal prority falls back to giftSendTime ascending, so older sends come first.
     */
    override fun compareTo(other: GiftReceiveInfo) = if (prority != other.prority) other.prority - prority else giftSendTime.compareTo(other.giftSendTime)


}

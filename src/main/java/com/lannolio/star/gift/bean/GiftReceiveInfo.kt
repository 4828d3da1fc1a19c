/*
 * Carries one gift-received event: the sender's identity and levels, a single target plus the
 * targetUids and targets lists for several recipients, the gift's identity, price and images in
 * several formats, and gift purse counters. Every field is a mutable var with a default of zero,
 * false, an empty string or an empty list, so an event can be built from any subset of values and
 * filled in later.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * 礼物接收事件
 */
class GiftReceiveInfo(
    var avatar: String = "",
    var bannerRoomUid: Long = 0,
    var charmLevel: Int = 0,//魅力值等级
    var experLevel: Int = 0,//经验值等级
    var fullGift: Int = 0, // 是否是满屏礼物
    var fullScreen: Int = 0,
    var giftGoldSum: Long = 0,
    var giftId: Long = 0,
    var giftName: String = "",
    var giftNum: Int = 0,
    var giftPic: String = "",
    var giftSendTime: Long = 0,
    var giftType: Int = 0,
    var goldPrice: Long = 0,
    var hasEffect: Boolean = false,
    var hasVggPic: Boolean = false,
    var hasWebpPic: Boolean = false,
    var mediaType: Int = 0,
    var nick: String = "",
    var otherRole: Int = 0,
    var targetAvatar: String = "",
    var targetNick: String = "",
    var targetOtherRole: Int = 0,
    var targetUid: Long = 0,
    var targetUids: List<Long> = emptyList(),
    var targets: List<Target> = emptyList(),
    var uid: Long = 0,
    var useGiftPurseGold: Long = 0,//使用礼物包礼物
    var afterUserPurseGold: Long = 0,//使用礼物包后用户礼物包礼物剩余数量
    var userAvatar: Int = 0,//用户头像框
    var userGiftPurseNum: Long = 0,//用户总计礼物包礼物剩余数量
    var userValidGiftPurseNum: Long = 0,//用户总计礼物包礼物可用数量
    var vggUrl: String = "",
    var webpUrl: String = "",
    var giftEnName: String = "",
    var giftArName: String = ""
) : Serializable {
    /**
     * One entry of the targets list, with read-only fields that default to empty strings and zero;
     * it has both nick and nickName.
     */
    class Target(
        val avatar: String = "",
        val nick: String = "",
        val nickName: String = "",
        val uid: Long = 0
    )
}

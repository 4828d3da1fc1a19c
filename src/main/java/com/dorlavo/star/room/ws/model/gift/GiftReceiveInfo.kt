/*
 * Carries one received-gift event for a room: the sender, the target, room data, gift identity,
 * counts, prices, media URLs and flags. It fills BaseOtherUserInfo's two user slots, slot 1 from
 * the sender fields and slot 2 from the target fields. For each slot, WsDataUtils picks the nick
 * and avatar from the plain value, the other-variant value and the role. The gift name is chosen
 * by language each time it is read. packData turns the whole object into a fastjson JSONObject,
 * and toString lists nearly every field.
 */
package com.dorlavo.star.room.ws.model.gift

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.annotations.SerializedName
import com.lannolio.lite.commom.utils.MobileUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.star.user.model.BaseOtherUserInfo

import java.io.Serializable

/**
 * 礼物共用的数据结构
 *
 * roomUid：房间号
 * uid：送礼人id
 * avatar：送礼人头像
 * nick：送礼人昵称
 * personCount：直播间总人数
 * targetUid：礼物目标用户id
 * targetNick：礼物目标昵称
 * targetAvatar：礼物目标头像
 * charmLevel：魅力等级
 * signNum：连送次数
 * giftType：礼物类型
 * giftId：礼物id
 * giftPic：礼物静态图片地址
 * isHasWebpPic：是否有礼物Webp图片
 * webpUrl：礼物Webp图片
 * giftName：礼物名称
 * giftNum：单次礼物数量
 * giftEnName：礼物名称en
 * giftArName：礼物名称ar
 * goldPrice：礼物金额
 */
open class GiftReceiveInfo : BaseOtherUserInfo, Serializable {
    /// 房间号
    var bannerRoomUid: Long? = null

    /// 房间号
    var roomUid: Long? = null

    /**
     * Stays 0 when unset and is returned as the slot-1 uid by getUserUid1.
     */
    var uid: Long = 0L
    var nick: String? = null
    var avatar: String? = null

    /// 直播间总人数
    var personCount: Int = 0

    var roomIdList: List<Int>? = null

    /// 房间id
    var roomId: Long? = null

    /// 礼物目标用户id
    var targetUid: Long = 0L

    /// 礼物目标昵称
    var targetNick: String? = null

    /// 礼物目标头像
    var targetAvatar: String? = null

    var userAvatar: Int = 0

    var userGiftPurseNum: Long = 0L

    var useGiftPurseGold: Long = 0L

    var isRoomOnline: Boolean = false

    /**
     * Gson maps this property to the JSON key hasEffect instead of its own name.
     */
    @SerializedName("hasEffect")
    var isHasEffect: Boolean = false

    /**
     * Gson maps this property to the JSON key hasVggPic instead of its own name.
     */
    @SerializedName("hasVggPic")
    var isHasVggPic: Boolean = false

    /// 全屏礼物
    var fullGift: Int = 0
    var fullScreen: Int = 0

    /**
     * Nullable, unlike userGiftPurseNum, so a missing value stays distinct from 0.
     */
    var userValidGiftPurseNum: Int? = null

    var experLevel: Int = 0

    /// 魅力等级
    var charmLevel: Int = 0

    /// CP等级
    var cpLevel: Int = 0
    var memberLevel: Int = 0

    /// 礼物类型
    var giftType: Int = 0

    /// 礼物id
    var giftId: Long = 0L

    /// 礼物数量
    var giftNum: Int = 0

    /// 连送次数
    var signNum: Int = 0

    var giftGoldSum: Long = 0L

    /// 礼物金额
    var goldPrice: Long = 0L

    var giftUrl: String? = null

    /// 礼物静态图片
    var giftPic: String? = null

    var picUrl: String? = null

    /// vgg地址
    var vggUrl: String? = null

    /// 礼物名称
    var giftName: String? = null
        get() = MobileUtils.fetchTextByLanguage(field, giftEnName, giftArName)

    /// 礼物名称en
    var giftEnName: String? = null

    /// 礼物名称ar
    var giftArName: String? = null

    /**
     * Defaults to the four-letter text "null", not a null reference, and toString prints it in
     * quotes.
     */
    var helpValue: String = "null"
    var helpBoolean: Boolean = false

    /**
     * The only flag here that defaults to true.
     */
    var hasTrail: Boolean = true

    /**
     * Null means no sender role; getUserOtherRole1 reports it as 0. It is passed to WsDataUtils
     * together with nick/otherNick and avatar/otherAvatar.
     */
    var otherRole: Int? = null
    var otherNick: String? = null
    var otherAvatar: String? = null

    /**
     * Target-side counterpart of otherRole; getUserOtherRole2 reports null as 0.
     */
    var targetOtherRole: Int? = null
    var targetOtherNick: String? = null
    var targetOtherAvatar: String? = null

    var isDianDianCoinGift: Boolean = false

    var mediaType: Int? = null

    var hideGiftTrack: Int? = null

    /// 礼物页面分组
    var giftGroupTab: String? = null

    var isHasWebpPic: Boolean = false

    var webpUrl: String? = null

    var giftSendTime: Long = 0L

    /**
     * Never null in practice, because uid is non-nullable and defaults to 0.
     */
    override fun getUserUid1(): Long? = uid

    override fun getUserUid2(): Long? = targetUid

    /**
     * Passes the sender's uid, its role and both avatar candidates to WsDataUtils, which returns
     * the avatar to show.
     */
    override fun getUserAvatar1(): String? = WsDataUtils.getUserAvatar(uid, otherRole, avatar, otherAvatar)

    /**
     * Same selection as getUserAvatar1, but with the target's uid, role and avatars.
     */
    override fun getUserAvatar2(): String? = WsDataUtils.getUserAvatar(targetUid, targetOtherRole, targetAvatar, targetOtherAvatar)

    /**
     * Sender nick chosen by WsDataUtils from nick and otherNick, with uid and otherRole as inputs.
     */
    override fun getUserNick1(): String? = WsDataUtils.getUserNick(uid, otherRole, nick, otherNick)

    override fun getUserNick2(): String? = WsDataUtils.getUserNick(targetUid, targetOtherRole, targetNick, targetOtherNick)

    /**
     * A null role becomes 0, so callers always get a plain Int.
     */
    override fun getUserOtherRole1(): Int = otherRole ?: 0
    override fun getUserOtherRole2(): Int = targetOtherRole ?: 0

    /**
     * Open so subclasses can add to or replace the packed data.
     */
    open fun packData(): JSONObject? {
        // fastjson builds the object from the bean's readable properties, so giftName here holds
        // the language-chosen value.
        return JSON.toJSON(this) as JSONObject
    }

    override fun toString(): String {
        // Leaves out roomUid, giftName and hideGiftTrack, and keeps the GiftReceiveInfo prefix
        // even for subclasses.
        return "GiftReceiveInfo(uid=$uid, " +
                "targetUid=$targetUid, " +
                "giftId=$giftId, " +
                "giftNum=$giftNum, " +
                "signNum=$signNum, " +
                "targetNick=$targetNick, " +
                "targetAvatar=$targetAvatar, " +
                "nick=$nick, " +
                "avatar=$avatar, " +
                "personCount=$personCount, " +
                "roomIdList=$roomIdList, " +
                "roomId=$roomId, " +
                "bannerRoomUid=$bannerRoomUid, " +
                " userGiftPurseNum=$userGiftPurseNum, " +
                "useGiftPurseGold=$useGiftPurseGold, " +
                "giftGoldSum=$giftGoldSum, " +
                "giftSendTime=$giftSendTime, " +
                "experLevel=$experLevel, " +
                "goldPrice=$goldPrice, " +
                "picUrl=$picUrl, " +
                "giftUrl=$giftUrl, " +
                "giftPic=$giftPic, " +
                "isHasWebpPic=$isHasWebpPic, " +
                "webpUrl=$webpUrl, " +
                "userValidGiftPurseNum=$userValidGiftPurseNum, " +
                "isRoomOnline=$isRoomOnline, " +
                "charmLevel=$charmLevel, " +
                "memberLevel=$memberLevel, " +
                "fullGift=$fullGift, " +
                "giftArName=$giftArName, " +
                "giftEnName=$giftEnName, " +
                "vggUrl=$vggUrl, " +
                "isHasEffect=$isHasEffect, " +
                "isHasVggPic=$isHasVggPic, " +
                "fullScreen=$fullScreen, " +
                "userAvatar=$userAvatar, " +
                "giftType=$giftType, " +
                "cpLevel=$cpLevel, " +
                "isDianDianCoinGift=$isDianDianCoinGift, " +
                "giftGroupTab=$giftGroupTab, " +
                "helpValue='$helpValue', " +
                "helpBoolean=$helpBoolean, " +
                "hasTrail=$hasTrail, " +
                "mediaType=$mediaType, " +
                "otherRole=$otherRole, " +
                "otherNick=$otherNick, " +
                "otherAvatar=$otherAvatar, " +
                "targetOtherRole=$targetOtherRole, " +
                "targetOtherNick=$targetOtherNick, " +
                "targetOtherAvatar=$targetOtherAvatar)"
    }


}

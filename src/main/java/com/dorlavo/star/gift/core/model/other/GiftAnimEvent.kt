/*
 * Describes one gift going from user uid1 to user uid2 and exposes both users through
 * BaseOtherUserInfo overrides. Each of the three constructors sets the eight required fields. The
 * first also sets showAnim. The second also sets sendTime. The third also sets sendTime and the
 * optional extended info of both users. Name and avatar getters hand the uid, role, plain value
 * and extended value to WsDataUtils, which picks what to show.
 */
package com.dorlavo.star.gift.core.model.other

import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.star.user.model.BaseOtherUserInfo

class GiftAnimEvent : BaseOtherUserInfo {


    /** 发送礼物的用户ID */
    val uid1: Long

    /** 接收礼物的用户ID */
    val uid2: Long

    val giftType: Int
    val nick1: String
    val avatar1: String
    val giftPic: String
    val nick2: String
    val giftNum: Int

    /** 是否展示动画 */
    var showAnim = false
    /**
     * Stays 0 when built with the first constructor.
     */
    var sendTime: Long = 0L
    /** 礼物发送者用户扩展信息 */

    var otherRole1: Int? = null
    var otherNick1: String? = null
    var otherAvatar1: String? = null

    /** 礼物接收者用户扩展信息 */

    var otherRole2: Int? = null
    var otherNick2: String? = null

    /**
     * sendTime stays 0 and all extended info stays null with this form.
     */
    constructor(
        uid1: Long,
        uid2: Long,
        giftType: Int,
        nick: String,
        avatar: String,
        giftImg: String,
        targetNick: String,
        giftNum: Int,
        show: Boolean
    ) {
        this.uid1 = uid1
        this.uid2 = uid2
        this.giftType = giftType
        this.nick1 = nick
        this.avatar1 = avatar
        this.giftPic = giftImg
        this.nick2 = targetNick
        this.giftNum = giftNum
        this.showAnim = show
    }

    /**
     * Differs from the first only in its last parameter, Long instead of Boolean, which selects
     * this overload; showAnim stays false.
     */
    constructor(
        uid1: Long,
        uid2: Long,
        giftType: Int,
        nick: String,
        avatar: String,
        giftImg: String,
        targetNick: String,
        giftNum: Int,
        sendTime: Long
    ) {
        this.uid1 = uid1
        this.uid2 = uid2
        this.giftType = giftType
        this.nick1 = nick
        this.avatar1 = avatar
        this.giftPic = giftImg
        this.nick2 = targetNick
        this.giftNum = giftNum
        this.sendTime = sendTime
    }


    /**
     * Also fills the sender's extended role, nick and avatar and the receiver's extended role and
     * nick.
     */
    constructor(
        uid1: Long,
        uid2: Long,
        giftType: Int,
        nick: String,
        avatar: String,
        giftImg: String,
        targetNick: String,
        giftNum: Int,
        sendTime: Long,
        otherRole1: Int?,
        otherNick1: String?,
        otherAvatar1: String?,
        otherRole2: Int?,
        otherNick2: String?,
    ) {
        this.uid1 = uid1
        this.uid2 = uid2
        this.giftType = giftType
        this.nick1 = nick
        this.avatar1 = avatar
        this.giftPic = giftImg
        this.nick2 = targetNick
        this.giftNum = giftNum
        this.sendTime = sendTime

        this.otherRole1 = otherRole1
        this.otherNick1 = otherNick1
        this.otherAvatar1 = otherAvatar1

        this.otherRole2 = otherRole2
        this.otherNick2 = otherNick2
    }

    /**
     * 发送礼物用户的原始ID
     */
    override fun getUserUid1(): Long? {
        return uid1
    }

    override fun getUserUid2(): Long? {
        return uid2
    }

    /**
     * 发送礼物用户的角色
     */
    override fun getUserOtherRole1(): Int? {
        return otherRole1
    }

    /**
     * Null unless the full constructor was used.
     */
    override fun getUserOtherRole2(): Int? {
        return otherRole2
    }

    /**
     * 发送礼物用户的显示名称
     */
    override fun getUserNick1(): String? {
        // otherRole1 and otherNick1 are null unless the full constructor was used, so WsDataUtils
        // then gets only the plain nick.
        return WsDataUtils.getUserNick(uid1, otherRole1, nick1, otherNick1)
    }

    /**
     * 发送礼物用户的显示头像
     */
    override fun getUserAvatar1(): String? {
        // Same inputs pattern as the nick getter, with the plain and extended avatars.
        return WsDataUtils.getUserAvatar(uid1, otherRole1, avatar1, otherAvatar1)
    }

    /**
     * 礼物接收用户的显示名称
     */
    override fun getUserNick2(): String? {
        // Uses the receiver's uid, role, target nick and extended nick.
        return WsDataUtils.getUserNick(uid2, otherRole2, nick2, otherNick2)
    }

    /**
     * 礼物接收用户的显示头像
     */
    override fun getUserAvatar2(): String? {
        return ""
    }
}

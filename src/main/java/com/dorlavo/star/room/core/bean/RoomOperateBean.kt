/*
 * Serializable bundle for an operation on a user in a room. Each constructor fills only its own
 * subset of fields, and the rest keep their defaults: adminRole -1, goPointGiftDialogTab false,
 * all others null. Readers must know which constructor the producer used.
 */
package com.dorlavo.star.room.core.bean

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import java.io.Serializable

/**
 *
 * 房间中操作实体封装
 *
 */
class RoomOperateBean : Serializable {
    /**
     * No constructor assigns adminRole, so it stays -1 unless changed through the setter.
     */
    var adminRole: Int? = -1 //操作目标用户的身份
    var account: Long? = null //用户uid
    var nick: String? = null //用户昵称
    var avatar: String? = null//用户头像
    var goPointGiftDialogTab = false
    var route: String? = null
    var simpleUserInfoBean: SimpleUserInfoBean? = null
    var amount: String? = null
    var otherRole: Int? = null
    var visitorRole: Int? = null

    /**
     * Route plus user info form; amount, nick and account stay null.
     */
    constructor(route: String?, simpleUserInfoBean: SimpleUserInfoBean?) {
        this.route = route
        this.simpleUserInfoBean = simpleUserInfoBean
    }

    /**
     * Sets otherRole but leaves account and visitorRole null.
     */
    constructor(amount: String?, nick: String?, otherRole: Int?) {
        this.amount = amount
        this.nick = nick
        this.otherRole = otherRole
    }

    /**
     * With three arguments, visitorRole stays null; otherRole is never set here.
     */
    constructor(amount: String?, nick: String?, account: Long?, visitorRole: Int? = null) {
        this.amount = amount
        this.nick = nick
        this.account = account
        this.visitorRole = visitorRole
    }

    /**
     * Same as the form above, plus otherRole; both trailing roles default to null.
     */
    constructor(amount: String?, nick: String?, account: Long?, visitorRole: Int? = null, otherRole: Int? = null) {
        this.amount = amount
        this.nick = nick
        this.account = account
        this.visitorRole = visitorRole
        this.otherRole = otherRole
    }

    /**
     * The only constructor that sets goPointGiftDialogTab.
     */
    constructor(account: Long?, nick: String?, avatar: String?, goPointGiftDialogTab: Boolean) {
        this.account = account
        this.nick = nick
        this.avatar = avatar
        this.goPointGiftDialogTab = goPointGiftDialogTab
    }

    /**
     * Same as the form above, with goPointGiftDialogTab left false.
     */
    constructor(account: Long?, nick: String?, avatar: String?) {
        this.account = account
        this.nick = nick
        this.avatar = avatar

    }


    /**
     * Route-only form; every other field keeps its default.
     */
    constructor(route: String?) {
        this.route = route
    }
}

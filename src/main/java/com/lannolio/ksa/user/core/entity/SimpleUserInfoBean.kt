/*
 * Builds a serializable user summary on top of BaseUserInfo, keyed by uid. Every secondary
 * constructor first delegates to the primary one, so uid is always set. Each then copies only its
 * own arguments into the inherited fields. Fields a constructor does not take keep their
 * BaseUserInfo starting values. uid and isCheck are the only properties declared here.
 */
package com.lannolio.ksa.user.core.entity

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

 class SimpleUserInfoBean(var uid: Long) : BaseUserInfo(), Serializable {
    /**
     * This hands the primary uid to BaseUserInfo as the user id. The signature allows null, but
     * this override never returns it.
     */
    override fun getUserUid(): Long? {
        return uid
    }

    /**
     * This selection flag lives only in this class. Only the two constructors that take isCheck
     * set it; all others leave it false.
     */
    var isCheck: Boolean = false

    constructor(uid: Long, otherRole: Int?) : this(uid) {
        this.otherRole = otherRole
    }

    constructor(uid: Long, memberLevel: Int, otherRole: Int?) : this(uid) {
        this.memberLevel = memberLevel
        this.otherRole = otherRole
    }

    constructor(uid: Long, memberLevel: Int, otherRole: Int?, otherNick: String?) : this(uid) {
        this.memberLevel = memberLevel
        this.otherRole = otherRole
        this.otherNick = otherNick
    }

    constructor(
        uid: Long,
        avatar: String?,
        gender: Int,
        nick: String?,
        countryCode: String?,
        expLevel: Int?,
        isCheck: Boolean
    ) : this(uid) {
        this.avatar = avatar
        this.gender = gender
        this.nick = nick
        this.countryCode = countryCode
        // expLevel is stored in the inherited exper_level field.
        this.exper_level = expLevel
        this.isCheck = isCheck
    }

    constructor(
        uid: Long,
        erbanNo: Long?,
        uniqueId: String?,
        avatar: String?,
        nick: String?
    ) : this(uid) {
        this.erbanNo = erbanNo
        this.uniqueId = uniqueId
        this.avatar = avatar
        this.nick = nick
    }

    /**
     * The argument order differs from the five-argument constructor: avatar and nick come before
     * uniqueId and erbanNo. Positional callers must follow this signature.
     */
    constructor(
        uid: Long,
        avatar: String?,
        nick: String?,
        uniqueId: String?,
        erbanNo: Long?,
        memberLevel: Int,
        otherRole: Int?,
        otherNick: String?
    ) : this(uid) {
        this.avatar = avatar
        this.nick = nick
        this.erbanNo = erbanNo
        this.uniqueId = uniqueId
        this.memberLevel = memberLevel
        this.otherRole = otherRole
        this.otherNick = otherNick
    }

    constructor(
        uid: Long,
        avatar: String?,
        nick: String?,
        gender: Int,
        countryCode: String?,
        memberLevel: Int,
        otherRole: Int?,
        otherNick: String?,
        expLevel: Int?,
        isCheck: Boolean
    ) : this(uid) {
        this.avatar = avatar
        this.gender = gender
        this.nick = nick
        this.countryCode = countryCode
        this.memberLevel = memberLevel
        this.otherRole = otherRole
        this.otherNick = otherNick
        // As in the seven-argument constructor, expLevel goes into exper_level.
        this.exper_level = expLevel
        this.isCheck = isCheck
    }

    /**
     * This has the same arity as the memberLevel/otherRole/otherNick constructor. Kotlin picks
     * between them by the second argument's type, String? here versus Int there.
     */
    constructor(uid: Long, nick: String?, otherNick: String?, otherRole: Int?) : this(uid) {
        this.nick = nick
        this.otherRole = otherRole
        this.otherNick = otherNick
    }
}

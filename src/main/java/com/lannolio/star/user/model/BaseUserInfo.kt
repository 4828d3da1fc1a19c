/*
 * Abstract serializable user profile that concrete user types extend, holding admin role, levels,
 * effect URLs, medal and nickname data. Several nullable Int fields read as 0 when unset, because
 * their getters write 0 into the field on the first read, so reading changes stored state. The
 * camelCase level fields fall back to their snake_case twins, and each subclass supplies the uid.
 */
package com.lannolio.star.user.model

import java.io.Serializable

abstract class BaseUserInfo : Serializable {

    var adminRole: Int? = null

    var adminRoleIcon: String? = null

    var adminRoleCountry: String? = null

    var adminRoleName: String? = null

    /**
     * Unlike the level fields, age starts at 0, but if it is set to null it reads back as null.
     */
    var age: Int? = 0

    var avatar: String? = null

    var bubbleAndroidEffectUrl: String? = null

    var bubbleAndroidEffectUrlAr: String? = null

    var bubbleAndroidMiddleEffectUrl: String? = null

    var bubbleAndroidMiddleEffectUrlAr: String? = null

    var charm_level: Int? = null
        get() {
            if (field == null) {
                charm_level = 0
            }
            return field
        }

    // Falls back to charm_level when not set
    var charmLevel: Int? = null
        get() {
            if (field == null) {
                // Reading charm_level runs its getter, which stores 0 for null, so this copies
                // charm_level. For example, charm_level 5 gives charmLevel 5, kept even if
                // charm_level later changes.
                if (charm_level == null) {
                    charmLevel = 0
                } else {
                    charmLevel = charm_level
                }
            }
            return field
        }

    var countryCode: String? = null
    var erbanNo: Long? = 0

    var erbanNoLevel: Int? = null
        get() {
            if (field == null) {
                erbanNoLevel = 0
            }
            return field
        }

    var exper_level: Int? = null
        get() {
            if (field == null) {
                exper_level = 0
            }
            return field
        }

    // Falls back to exper_level when not set
    var experLevel: Int? = null
        get() {
            if (field == null) {
                // Same as charmLevel: exper_level is copied once, after its getter has turned null
                // into 0.
                if (exper_level == null) {
                    experLevel = 0
                } else {
                    experLevel = exper_level
                }
            }
            return field
        }

    var gender: Int = 0

    var medalImgStr: String? = null

    var memberLevel: Int = 0

    var nick: String? = null

    var otherAvatar: String? = null

    var otherNick: String? = null

    var otherRole: Int? = null
        get() {
            if (field == null) {
                otherRole = 0
            }
            return field
        }

    var otherRoleExpireTs: Long? = null

    var soundWaveEffectUrl: String? = null

    var uniqueId: String? = null

    /**
     * The userUid property below reads through this method, and its getter is renamed on the JVM
     * so it does not clash with this method's signature.
     */
    abstract fun getUserUid(): Long?

    /** The same uid read as a property. */
    @get:JvmName("userUidValue")
    val userUid: Long?
        get() = getUserUid()
}

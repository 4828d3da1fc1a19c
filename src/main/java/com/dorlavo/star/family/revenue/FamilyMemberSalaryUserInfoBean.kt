/*
 * Holds one user's profile fields as a mutable, serializable record; every property is nullable
 * and defaults to null, so any subset can be set.
 */
package com.dorlavo.star.family.revenue

import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy cover all thirteen constructor
 * properties.
 */
data class FamilyMemberSalaryUserInfoBean(
        var uid: Long? = null,
        var avatar: String? = null,
        var nick: String? = null,
        var erbanNo: Long? = null,
        var uniqueId: String? = null,
        var countryCode: String? = null,
        var avatarThumBig: String? = null,
        var avatarThumSmall: String? = null,
        var gender: Byte? = null,
        var erbanNoLevel: Int? = null,
        var memberLevel: Int? = null,
        var cloakingPower: Int? = null,
        var followPower: Int? = null,
) : Serializable

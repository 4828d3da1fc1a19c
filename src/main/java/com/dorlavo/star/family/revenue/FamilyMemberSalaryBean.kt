/*
 * Holds one family member's revenue record: user info, charm and diamond counts with their salary
 * amounts and levels, activity and mic time, commission, total salary and balance.
 */
package com.dorlavo.star.family.revenue

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled in later.
 */
data class FamilyMemberSalaryBean(
    var usersInfoVO: FamilyMemberSalaryUserInfoBean? = null,
    var uid: Long? = null,
    var incrementCharm: Long? = null,
    var beforeCharm: Long? = null,
    var actvityDays: Long? = null,
    var activityHours: Long? = null,
    var commission: BigDecimal? = null,
    var totalSalary: BigDecimal? = null,
    var diamond: Long? = null,
    var diamondSalary: BigDecimal? = null,
    var diamondSalaryLevel: Int? = null,
    var availableBalance: BigDecimal? = null,
    var balanceQueryStatus: String? = null,
    var charmValue: Long? = null,
    var charmSalary: BigDecimal? = null,
    var charmSalaryLevel: Int? = null,
    var micMinute: Long? = null
) : Serializable

package com.dorlavo.star.family.revenue

import java.io.Serializable
import java.math.BigDecimal

/**
 * The nested identity bean must also be Serializable, or serializing a home bean with it set
 * fails.
 */
data class FamilyRevenueHomeBean(
    var userIdentity: FamilyRevenueUserIdentityBean? = null,
    var balance: BigDecimal? = null,
    var withdrawEnabled: Boolean? = null,
    var withdrawTips: String? = null,
    var refreshTime: Long? = null,
    var revenueUrl: String? = null,
    var charmRuleUrl: String? = null,
    var diamondRuleUrl: String? = null,
    var transactionUrlTemplate: String? = null,
    var bankAccountUrl: String? = null,
    var billUrl: String? = null
) : Serializable

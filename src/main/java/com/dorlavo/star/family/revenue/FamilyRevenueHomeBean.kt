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
    var billUrl: String? = null,
    // The first commit's screen reads these too: today's and this/last month's revenue, the
    // settlement countdown (flag 1 runs it until countdown.finishTime), and its pages' links.
    var todayRevenue: Double? = null,
    var todayBaseRevenue: Double? = null,
    var showSettlementCountdown: Int? = null,
    val countdown: FamilyRevenueCountdownBean? = null,
    var monthRevenue: BigDecimal? = null,
    var lastMonthRevenue: BigDecimal? = null,
    var familyId: Long? = null,
    var baseRevDetailUrl: String? = null,
    var baseRevRuleUrl: String? = null,
    var altExchangeRateUrl: String? = null,
    var levelGiftUrl: String? = null,
    var dayRankUrl: String? = null,
    var personalVideoGiftUrl: String? = null
) : Serializable

/** When the basic revenue's settlement ends, in epoch milliseconds. */
data class FamilyRevenueCountdownBean(val finishTime: Long = 0L) : Serializable

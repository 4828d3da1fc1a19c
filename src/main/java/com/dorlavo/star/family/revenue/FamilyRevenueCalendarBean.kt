package com.dorlavo.star.family.revenue

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class FamilyRevenueCalendarBean(
    var currentMonthFlag: Int? = null,
    var calendarDayList: List<FamilyRevenueCalendarDayBean>? = null,
    var todayActivityMinutes: Int? = null,
    val redTips: String? = null,
    val ordinaryTips: String? = null,
    // The month's days with an online bounty ("yyyy-MM-dd") and today's bounty in dollars.
    val onlineDate: List<String>? = null,
    val todayRevenue: Double? = null,
) : Serializable

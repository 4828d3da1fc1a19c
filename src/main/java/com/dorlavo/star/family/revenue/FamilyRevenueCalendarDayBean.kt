/*
 * Holds one calendar day's state as a serializable bean whose fields are all nullable and default
 * to null.
 */
package com.dorlavo.star.family.revenue

import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy cover all six constructor fields.
 */
data class FamilyRevenueCalendarDayBean(
    var date: Long? = null,
    var day: Int? = null,
    var isToday: Boolean? = null,
    var completed: Boolean? = null,
    var activityHours: BigDecimal? = null,
    var micMinutes: Int? = null
) : Serializable

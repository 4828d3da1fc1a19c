/*
 * Holds one snapshot of a family's revenue progress as two parallel level tracks, charm and
 * diamond, each with a level, the amount still needed, salaries, an increment and a threshold,
 * plus revenue totals. It implements Serializable, and its fields are mutable and nullable.
 */
package com.dorlavo.star.family.revenue

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field defaults to null, so a no-argument instance is valid. The generated equals uses
 * BigDecimal.equals, which compares scale, so beans holding 1.0 and 1.00 are unequal. todayRevAmt
 * is a Double while the other amounts are BigDecimal.
 */
data class FamilyRevenueProgressBean(
    var currentMonthFlag: Int? = null,
    var countdown: Long? = null,
    var currentLevel: Int? = null,
    var charmValue: BigDecimal? = null,
    var maxLevel: Int? = null,
    var nextLevel: Int? = null,
    var needCharmValue: BigDecimal? = null,
    var currentCharmSalary: BigDecimal? = null,
    var nextCharmSalary: BigDecimal? = null,
    var currentLevelCharmIncrement: BigDecimal? = null,
    var levelUpThreshold: BigDecimal? = null,
    var diamondValue: BigDecimal? = null,
    var diamondCurrentLevel: Int? = null,
    var diamondNextLevel: Int? = null,
    var needDiamondValue: BigDecimal? = null,
    var currentDiamondSalary: BigDecimal? = null,
    var nextDiamondSalary: BigDecimal? = null,
    var currentLevelDiamondIncrement: BigDecimal? = null,
    var diamondLevelUpThreshold: BigDecimal? = null,
    // Today's, this month's and last month's basic revenue in dollars.
    var todayRevAmt: Double? = null,
    var monthRevAmt: BigDecimal? = null,
    var lastMonthRevAmt: BigDecimal? = null,

    ) : Serializable

package com.lannolio.lite.data

import java.io.Serializable

/**
 * Not a data class, so equals compares identity. Every list defaults to null.
 */
class FamilyTop3RankBean(
    var myFamily: MyFamily? = null,
    var topDayFamilyList: List<TopFamily>? = null,
    var topWeekFamilyList: List<TopFamily>? = null,
    var topMonthFamilyList: List<TopFamily>? = null
): Serializable {
}

/** The user's own family as the family rank data gives it. */
class MyFamily(
    var familyName: String? = null,
    var familyImg: String? = null,
    var familyLevel: Int? = null
) : Serializable

/** One family of a day, week or month top list. */
class TopFamily(
    var familyName: String? = null,
    var familyImg: String? = null,
    var familyLevel: Int? = null
) : Serializable

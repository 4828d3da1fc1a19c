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
    /** The banner pages: the day, week and month lists that are present, in that order. */
    val topFamily: List<List<TopFamily>>?
        get() = listOfNotNull(topDayFamilyList, topWeekFamilyList, topMonthFamilyList).ifEmpty { null }
}

/** The user's own family as the family rank data gives it. */
class MyFamily(
    var familyId: Long? = null,
    var name: String? = null,
    var logo: String? = null
) : Serializable

/** One family of a day, week or month top list. */
class TopFamily(
    var familyId: Long? = null,
    var avatar: String? = null,
    /** The rank list it heads: 1 day, 2 week, 3 month. */
    var type: Int? = null
) : Serializable

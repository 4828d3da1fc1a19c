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

/*
 * Serializable holder for a month label plus three nullable lists of monthly ranking entries:
 * charm, exper and room.
 */
package com.lannolio.lite.home.rank.bean

import java.io.Serializable

class LastMonthRankBean: Serializable {
    var month: String? = null
    var charm: List<MonthRankBean>? = null
    var exper: List<MonthRankBean>? = null
    var room: List<MonthRankBean>? = null
}

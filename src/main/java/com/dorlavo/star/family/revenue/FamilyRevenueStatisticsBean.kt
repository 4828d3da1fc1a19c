package com.dorlavo.star.family.revenue

import com.lannolio.lite.commom.utils.ResUtils
import designSystem.R as DesignSystemResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A statistics table of the diamond revenue: one row (period, amount) a period. */
class FamilyRevenueStatisticsBean(val title: String, val rows: List<Pair<String, String>>) {
    companion object {
        /** The last ten days, today first, before any amount is known: each shows 0. */
        @JvmStatic
        fun default10DStatistics(): FamilyRevenueStatisticsBean =
            FamilyRevenueStatisticsBean(ResUtils.getString(DesignSystemResources.string.daily), periodRows(10, Calendar.DAY_OF_MONTH))

        /** count periods back from today, each labelled by its first day ("MM-dd"), amount 0. */
        @JvmStatic
        fun periodRows(count: Int, field: Int): List<Pair<String, String>> {
            val format = SimpleDateFormat("MM-dd", Locale.ENGLISH)
            val day = Calendar.getInstance()
            return (0 until count).map {
                val label = format.format(day.time)
                day.add(field, -1)
                label to 0.moneyUSD()
            }
        }
    }
}

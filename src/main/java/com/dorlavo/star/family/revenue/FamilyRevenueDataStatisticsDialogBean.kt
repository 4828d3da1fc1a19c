package com.dorlavo.star.family.revenue

import com.lannolio.lite.commom.utils.ResUtils
import designSystem.R as DesignSystemResources
import java.util.Calendar

/** The basic revenue's statistics by day or by week; the dialog's tabs are these two. */
class FamilyRevenueDataStatisticsDialogBean(val title: String, val rows: List<Pair<String, String>>) {
    companion object {
        /** The last seven days, today first, each 0 until amounts are known. */
        @JvmStatic
        fun defaultDailyStatistics(): FamilyRevenueDataStatisticsDialogBean = FamilyRevenueDataStatisticsDialogBean(
            ResUtils.getString(DesignSystemResources.string.daily),
            FamilyRevenueStatisticsBean.periodRows(7, Calendar.DAY_OF_MONTH)
        )

        /** The last four weeks, this week first, each 0 until amounts are known. */
        @JvmStatic
        fun defaultWeeklyStatistics(): FamilyRevenueDataStatisticsDialogBean = FamilyRevenueDataStatisticsDialogBean(
            ResUtils.getString(DesignSystemResources.string.weekly),
            FamilyRevenueStatisticsBean.periodRows(4, Calendar.WEEK_OF_YEAR)
        )
    }
}

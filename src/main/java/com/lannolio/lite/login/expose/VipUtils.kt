package com.lannolio.lite.login.expose

object VipUtils {

    /**
     * Vip等级最大值
     */
    const val MAX_VIP = 5


    // 每 10 为一级：newId < 40 为 0 级，40 起为 1 级，140 及以上为 11 级
    fun newIdLevel(value: Int): Int {
        // The first matching branch wins, so thresholds must stay in descending order. For
        // example, 95 gives 6 and any negative value gives 0.
        return when {
            value >= 140 -> 11 // 140 <= newId
            value >= 130 -> 10 // 130 <= newId < 140
            value >= 120 -> 9  // 120 <= newId < 130
            value >= 110 -> 8  // 110 <= newId < 120
            value >= 100 -> 7  // 100 <= newId < 110
            value >= 90 -> 6  // 90 <= newId < 100
            value >= 80 -> 5  // 80 <= newId < 90
            value >= 70 -> 4  // 70 <= newId < 80
            value >= 60 -> 3  // 60 <= newId < 70
            value >= 50 -> 2  // 50 <= newId < 60
            value >= 40 -> 1  // 40 <= newId < 50
            else -> 0         // newId < 40
        }
    }

}

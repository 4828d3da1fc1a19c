/*
 * Relative ranking endpoint paths, used as Retrofit annotation values in BcRankApiService.
 */
package com.lannolio.lite.home.rank

class BcRankApiConstants {
    companion object {
        const val GET_HOME_RANK = "dorlavo/allrank/geth5"

        const val GET_LAST_TOP_RANK = "dorlavo/allrank/getLastMonthRank"
    }
}

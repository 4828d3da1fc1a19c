package com.lannolio.lite.home.rank

/**
 * 处理排行榜常量
 */
object RankConstants {
    /**
     * 魅力榜
     */
    const val RANKING_TYPE_CHARM = 1

    /**
     * 财富榜
     */
    const val RANKING_TYPE_WEALTH = 2

    /**
     * 周榜
     */
    const val RANKING_TYPE_WEEKLY = 2

    /**
     * 房间榜
     */
    const val RANKING_TYPE_ROOM = 3

    /**
     * 月榜
     */
    const val RANKING_TYPE_MONTHLY = 4

    /**
     * 新用户榜
     */
    const val RANKING_TYPE_NEW = 5


}

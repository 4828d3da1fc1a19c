/*
 * Serializable result for one ranking page: the entry list, a separate "me" entry, a permission
 * flag and a nullable countdown.
 */
package com.lannolio.lite.home.rank.bean

import java.io.Serializable

class RankingResultInfo: Serializable {
    var rankVoList: List<RankingInfo>? = null
    var me: MeRankingInfo? = null
    /**
     * 魅力值和用户值排前三名时，用户是否能查看邮币展示
     */
    var lookPermissions: Boolean = false
    /**
     * 榜单结束倒计时
     */
    var countdown:Long? = null
}

/*
 * Serializable summary returned by getMyVip: the user's profile, current level, progress toward
 * the next level and settlement state, with one UserVipInfoBean per level in userVipInfoList.
 */
package com.dorlavo.star.vip.model

import java.io.Serializable

class MyVipBean:Serializable {

    var avatar: String? = null
    var currentMonthExperience: Long? = null
    var keepGold: Long? = null
    var level: Int = 0
    var nextVipLevel: Int? = null
    var nextUpgradeGap: Long? = null
    var nextUpgradeGold: Long? = null
    var nick: String? = null
    var pendingSettlement: Boolean = false
    var remainingSettlementDays: Int? = null
    var cycleMonth: Int? = null
    var userVipInfoList: List<UserVipInfoBean>? = null

    /**
     * This class must be Serializable as well, because serializing the outer bean also serializes
     * its list of these entries.
     */
    class UserVipInfoBean:Serializable {
        var keepGold: Long? = null
        var level: Int = 0
        var privilegeNum: Int = 0
        var upgradeGold: Long? = null
        var status: Int = 0
    }
}

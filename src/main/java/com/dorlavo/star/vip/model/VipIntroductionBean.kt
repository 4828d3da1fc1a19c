/*
 * Holds VIP level and privilege data that Gson fills from JSON, plus helpers that choose display
 * values through fallback chains. displayUpgradeGap builds on the other two helpers: it subtracts
 * the current-month experience from the upgrade gold, and uses the stored gap fields only when no
 * positive upgrade gold is known.
 */
package com.dorlavo.star.vip.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VipIntroductionBean : Serializable {
    var basePrivilegeNum = 0
    var privilegeNum: Int? = null
    var privilegeTotalNum = 0
    var specialPrivilegeNum = 0
    var totalChargeGold: Long = 0
    var pendingSettlement: Boolean? = null
    var remainingSettlementDays: Int? = null
    var buyVipInfoBean: BuyVipInfoBean? = null
    /**
     * Gson fills this list from either the "specialPrivilege" or the "privilege" key.
     */
    @SerializedName(value = "specialPrivilege", alternate = ["privilege"])
    var specialPrivilege: List<SpecialPrivilegeBean>? = null
    var basePrivilege: List<BasePrivilegeBean>? = null
    var level = 0
    var currentMonthExperience: Long? = null
    var nextVipLevel: Int? = null
    var chargeGold: Long? = null
    var keepGold: Long? = null
    var nextGapDollar: Long? = 0L
    var nextUpgradeGap: Long? = null
    var cycleMonth: Int? = null
    var nextUpgradeGold: Long? = null
    var status: Int? = null
    var profileCardAnime: String? = null
    var enterRoomAnime: String? = null
    var soundWaveAnime: String? = null
    var headWearAnime: String? = null
    var profileCardSpecialUrl: String? = null
    var cardBgEffectPagUrl2: String? = null
    var cardBgEffectPagUrl: String? = null
    var vipDress: List<VipDressBean>? = null

    /**
     * Only positive levels count, so with level 0 and buyVipInfoBean.level 3 this returns 3; if
     * both are 0, the caller's vipLevel is returned.
     */
    fun displayLevel(vipLevel: Int): Int {
        if (level > 0) {
            return level
        }
        val vipInfo = buyVipInfoBean
        if (vipInfo != null && vipInfo.level > 0) {
            return vipInfo.level
        }
        return vipLevel
    }

    /**
     * A null chargeGold falls back to the purchase info's originGold, and then to 0.
     */
    fun displayUpgradeGold(): Long = chargeGold ?: buyVipInfoBean?.originGold ?: 0L

    fun displayCurrentMonthExperience(): Long = currentMonthExperience ?: totalChargeGold

    /**
     * With chargeGold 500, no currentMonthExperience and totalChargeGold 620, 500 - 620 = -120 is
     * clamped to 0.
     */
    fun displayUpgradeGap(): Long {
        val nextGold = displayUpgradeGold()
        if (nextGold <= 0L) {
            // Reached when the upgrade gold is missing or zero, so the server-sent gaps are used
            // instead.
            return nextUpgradeGap ?: nextGapDollar ?: 0L
        }
        return (nextGold - displayCurrentMonthExperience()).coerceAtLeast(0L)
    }

    class SpecialPrivilegeBean : Serializable {
        var name: String? = null
        var level = 0
        var iconUrl: String? = null
        var hasPrivilege: Int? = null
        var levelCurrent = false
        var remark: String? = null
        var purchase = false
        var code: String? = null
        var imageUrl: String? = null
    }

    class BasePrivilegeBean : Serializable {
        var imageUrl: String? = null
        var desc: String? = null
        var level = 0
    }

    class VipDressBean : Serializable {
        var name: String? = null
        var resourceUrl: String? = null
        var level = 0
        var type: String? = null
        var previewUrl: String? = null
        var iconUrl: String? = null
        var hasPrivilege = 0
    }
}

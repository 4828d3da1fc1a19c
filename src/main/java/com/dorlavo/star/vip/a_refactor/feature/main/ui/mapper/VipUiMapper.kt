/*
 * Converts VIP domain data to the UI model, picks an outfit drawable from a level and an outfit
 * type, and finds a privilege's position in a list. outfitOrder supplies the ranks that
 * VipOutfitComparator sorts by. The same six type codes, in the same order, select outfit
 * drawables 1 through 6.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper

import com.dorneren.ksa.vip.ui.R
import com.dorlavo.star.vip.a_refactor.feature.main.domain.model.Vip
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiModel
import com.dorlavo.star.vip.model.VipIntroductionBean

class VipUiMapper {
    companion object {
        /**
         * A type's position gives its sort rank and its outfit drawable number minus one. For
         * example, "7" sits at index 2 and uses the outfit_3 drawables.
         */
        val outfitOrder = listOf("9", "2", "7", "13", "19", "17")
    }

    /**
     * An unknown type, or a level outside 1..5, yields 0 instead of a resource id. For example,
     * level 3 with type "13" gives ic_vip3_outfit_4, and level 6 gives 0.
     */
    fun getOutfitDrawableRes(level: Int, type: String): Int = when (type) {
        "9" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_1
            2 -> R.drawable.ic_vip2_outfit_1
            3 -> R.drawable.ic_vip3_outfit_1
            4 -> R.drawable.ic_vip4_outfit_1
            5 -> R.drawable.ic_vip5_outfit_1
            else -> 0
        }
        "2" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_2
            2 -> R.drawable.ic_vip2_outfit_2
            3 -> R.drawable.ic_vip3_outfit_2
            4 -> R.drawable.ic_vip4_outfit_2
            5 -> R.drawable.ic_vip5_outfit_2
            else -> 0
        }
        "7" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_3
            2 -> R.drawable.ic_vip2_outfit_3
            3 -> R.drawable.ic_vip3_outfit_3
            4 -> R.drawable.ic_vip4_outfit_3
            5 -> R.drawable.ic_vip5_outfit_3
            else -> 0
        }
        "13" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_4
            2 -> R.drawable.ic_vip2_outfit_4
            3 -> R.drawable.ic_vip3_outfit_4
            4 -> R.drawable.ic_vip4_outfit_4
            5 -> R.drawable.ic_vip5_outfit_4
            else -> 0
        }
        "19" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_5
            2 -> R.drawable.ic_vip2_outfit_5
            3 -> R.drawable.ic_vip3_outfit_5
            4 -> R.drawable.ic_vip4_outfit_5
            5 -> R.drawable.ic_vip5_outfit_5
            else -> 0
        }
        "17" -> when (level) {
            1 -> R.drawable.ic_vip1_outfit_6
            2 -> R.drawable.ic_vip2_outfit_6
            3 -> R.drawable.ic_vip3_outfit_6
            4 -> R.drawable.ic_vip4_outfit_6
            5 -> R.drawable.ic_vip5_outfit_6
            else -> 0
        }
        else -> 0
    }

    /**
     * Copies the list and the level straight across with no filtering.
     */
    fun toUiModel(vip: Vip) = VipUiModel(vip.vipIntroductionList, vip.currentVipLevel)

    // Matches by normalized code first, then by name ignoring case; falls back to index 0.
    fun findPrivilegeIndex(
        card: String?,
        privileges: ArrayList<VipIntroductionBean.SpecialPrivilegeBean>,
        name: String?
    ): Int {
        // Trims whitespace first, then underscores, from both ends. For example, " _vip_ " becomes
        // "vip", and null becomes empty.
        val c = card?.trim()?.trim('_').orEmpty()
        val indexByCard = privileges.indexOfFirst { p ->
            val pc = p.code?.trim()?.trim('_').orEmpty()
            // A blank card never matches, even when a privilege's code is also blank.
            c.isNotBlank() && pc == c
        }
        if (indexByCard >= 0) return indexByCard

        // The name is only trimmed; underscores are kept.
        val n = name?.trim().orEmpty()
        // A blank name matches nothing, so the search falls through to the default.
        val indexByName = privileges.indexOfFirst { p ->
            n.isNotBlank() && p.name?.trim().equals(n, ignoreCase = true)
        }
        // A miss also returns 0, including for an empty list. Callers therefore cannot tell a miss
        // apart from a match on the first item.
        return if (indexByName >= 0) indexByName else 0
    }
}

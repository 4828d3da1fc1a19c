/*
 * Maps untyped two-argument list callbacks onto GiftFavoriteFragment and its panelDialog. Each
 * case casts the arguments it uses, so a caller passing other types gets a ClassCastException.
 * Case 1 and the else branch behave identically.
 */
package com.lannolio.star.gift.fragment

import android.view.View
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftFavoriteBean
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment

/**
 * Gift list callbacks of [GiftFavoriteFragment]: 0 selects a gift, 2 updates the favorite
 * button for a gift, any other value shows the gift's tag popup.
 */
class GiftFavoriteActionHandler(
    val fragment: GiftFavoriteFragment,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
            0 -> {
                val position = p1 as Int
                // When the adapter or its data is missing, the loop does nothing, but the favorite
                // button below is still reset.
                val data = fragment.giftAdapter?.data ?: emptyList()
                data.forEachIndexed { index, entity ->
                    if (entity is GiftFavoriteBean) {
                        entity.selected = index == position
                    }
                }
                fragment.panelDialog.updateFavoriteButton(isSelect = false)
                Unit
            }
            1 -> {
                val v = p1 as View
                val tags = (p2 as GiftBean).tags
                // A gift with no tags shows nothing.
                if (tags.isNotEmpty()) fragment.showTagPanel(v, tags)
                Unit
            }
            2 -> {
                val g = p2 as GiftBean?
                fragment.panelDialog.updateFavoriteButton(g?.giftId ?: 0L, true)
                Unit
            }
            else -> {
                val v = p1 as View
                val tags = (p2 as GiftBean).tags
                if (tags.isNotEmpty()) fragment.showTagPanel(v, tags)
                Unit
            }
        }
}

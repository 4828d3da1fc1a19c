/*
 * Resets the panel dialog's favorite button when a gift list scrolls. Each scroll event casts the
 * held fragment to the type that caseIndex names, so pairing 0 with a GiftFavoriteFragment throws
 * a ClassCastException on the first scroll.
 */
package com.lannolio.star.gift.fragment

import android.view.View
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import kotlin.math.abs

/**
 * Hides the favorite button once the gift list scrolls noticeably; 0 is for
 * [GiftChildFragment], any other value for [GiftFavoriteFragment].
 */
class GiftPanelScrollListener(
    val fragment: BaseVBFragment<*>,
    val caseIndex: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        when (caseIndex) {
            0 -> {
                val child = fragment as GiftChildFragment
                val favView = child.panelDialog.viewBinding.tvGiftFavorites
                // The visibility check skips redundant resets. Only this event's vertical change
                // counts, not the total scroll: going from 100 to 104 keeps the button, while 100
                // to 106 resets it. Slow scrolling in steps of 5 or less never resets it.
                if (favView.visibility == View.VISIBLE && abs(scrollY - oldScrollY) > 5) {
                    child.panelDialog.updateFavoriteButton(isSelect = false)
                }
            }
            else -> {
                val favoriteFragment = fragment as GiftFavoriteFragment
                val favView = favoriteFragment.panelDialog.viewBinding.tvGiftFavorites
                if (favView.visibility == View.VISIBLE && abs(scrollY - oldScrollY) > 5) {
                    favoriteFragment.panelDialog.updateFavoriteButton(isSelect = false)
                }
            }
        }
    }
}

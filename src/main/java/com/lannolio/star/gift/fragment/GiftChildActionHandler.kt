package com.lannolio.star.gift.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.star.gift.adapter.GiftTagPanelAdapter
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import elneRo.databinding.PopupWindowGiftPanelBinding

/**
 * Gift list callbacks of [GiftChildFragment]: 0 selects a gift, 1 updates the favorite
 * button for a gift, any other value shows the gift's tag popup.
 */
class GiftChildActionHandler(
    val fragment: GiftChildFragment,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
            0 -> {
                // Exactly the item at position ends up selected; an out-of-range position clears
                // every selection.
                val position = p1 as Int
                fragment.giftAdapter?.data?.let { data ->
                    data.forEachIndexed { index, item ->
                        item.selected = index == position
                    }
                    // Runs only when the adapter and its data exist.
                    fragment.panelDialog.updateFavoriteButton(isSelect = false)
                }
                Unit
            }
            1 -> {
                val g = p2 as GiftBean?
                fragment.panelDialog.updateFavoriteButton(g?.giftId ?: 0L, true)
                Unit
            }
            else -> {
                val v = p1 as View
                val g = p2 as GiftBean
                val tags = g.tags
                // Gifts without tags show no popup.
                if (tags.isNotEmpty()) {
                    // Binding and popup are created once on first use and reused for later taps;
                    // the tag list is set again on every tap.
                    if (fragment.popupBinding == null) {
                        fragment.popupBinding = PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(fragment.requireContext())).apply {
                            rv.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                        }
                    }
                    fragment.popupBinding?.rv?.adapter = GiftTagPanelAdapter(tags.toMutableList())
                    // popupBinding is set first because provider case 2 dereferences it with !!.
                    if (fragment.popupWindow == null) {
                        fragment.popupWindow = SmartPopupWindow.create(fragment.popupWidth, { GiftChildParentProvider(fragment, 2)() as View })
                    }
                    fragment.popupWindow?.showAbove(v)
                }
                Unit
            }
        }
}

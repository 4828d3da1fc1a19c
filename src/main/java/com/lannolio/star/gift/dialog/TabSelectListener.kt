/*
 * Pages `vpGift` smoothly to `tabKind` on every selection, ignoring `smoothScroll`. Only a user
 * selection of index 0 also runs `handleTabSelected`, launched in the view lifecycle scope.
 */
package com.lannolio.star.gift.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class TabSelectListener(
    private val fragment: GiftPanelDialogFragment,
) : (Int, Int, Boolean, Boolean) -> Unit {

    override fun invoke(selectedIndex: Int, tabKind: Int, fromUser: Boolean, smoothScroll: Boolean) {
        fragment.viewBinding.vpGift.setCurrentItem(tabKind, true)
        if (selectedIndex != 0 || !fromUser) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.handleTabSelected(selectedIndex)
        }
    }
}

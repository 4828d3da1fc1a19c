/*
 * Keeps the gift panel's tabs in step with the gift list while the fragment is at least started:
 * each emission decides whether the VIP and lucky labels show, and only when that pair changes
 * does it rebuild the pager's type list and reselect the previous tab.
 */
package com.lannolio.star.gift.dialog

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.angcyo.tablayout.DslTabLayout

internal suspend fun GiftPanelDialogFragment.observeGiftList() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.giftDataFlow.collect { giftData ->
            val list = giftData?.giftList
            val vipAvailable = list?.any { it.giftGroup == 11 } == true
            // A null list makes both flags false, and lucky also needs a chat source.
            val luckyAvailable = isChatSource() && list?.any { it.isLuckyGift } == true

            val previousVip = viewBinding.tvVip.isVisible
            val previousLucky = viewBinding.tvLucky.isVisible
            // The labels' visibility serves as the last applied state, so an unchanged pair keeps
            // the adapter and page.
            if (previousVip == vipAvailable && previousLucky == luckyAvailable) {
                updateLuckyGuideVisibility(viewBinding.vpGift.currentItem)
                return@collect
            }

            val currentPosition = viewBinding.vpGift.currentItem
            val previousType = pagerAdapter.giftTypes.getOrNull(currentPosition) ?: 0
            // Fall back to the first tab type when the previously shown tab is no longer available
            val resolvedPreviousType =
                if ((!vipAvailable && previousType == 1) || (!luckyAvailable && previousType == 5)) {
                    0
                } else {
                    previousType
                }

            viewBinding.tvVip.visibility = if (vipAvailable) View.VISIBLE else View.GONE
            viewBinding.tvLucky.visibility = if (luckyAvailable) View.VISIBLE else View.GONE
            pagerAdapter.updateGiftTypes(GiftPanelDialogFragment.buildGiftTypes(vipAvailable, luckyAvailable))
            updateLuckyMargins()
            viewBinding.tlGift.r()

            // Example: on a type 5 page when lucky goes away, the resolved type is 0; its index is
            // selected, or index 0 if 0 is absent.
            val targetIndex = pagerAdapter.giftTypes.indexOf(resolvedPreviousType)
                .takeIf { it >= 0 }
                ?: 0
            DslTabLayout.o(viewBinding.tlGift, targetIndex, 4)
            if (viewBinding.vpGift.currentItem != targetIndex) {
                viewBinding.vpGift.setCurrentItem(targetIndex, false)
            }
            updateLuckyGuideVisibility(targetIndex)
        }
    }
}

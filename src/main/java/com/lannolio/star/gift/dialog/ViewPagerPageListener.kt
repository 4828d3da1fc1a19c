/*
 * Page-change callback that refreshes the lucky guide's visibility whenever the gift pager selects
 * a page.
 */
package com.lannolio.star.gift.dialog

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerPageListener(
    private val dialogFragment: GiftPanelDialogFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        dialogFragment.updateLuckyGuideVisibility(position)
    }
}

/*
 * Reacts to gift combo updates: null values are ignored, and when the bean's show flag is set the
 * room's combo view is refreshed from the panel and made visible.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.star.gift.bean.GiftComboBean
import kotlinx.coroutines.flow.FlowCollector

internal class RoomFragmentComboCollector(
    private val fragment: RoomFragment
) : FlowCollector<GiftComboBean?> {
    override suspend fun emit(comboBean: GiftComboBean?) {
        val comb = comboBean ?: return
        if (comb.show) {
            fragment.mViewBinding.comboView.refreshFromPanel()
            fragment.mViewBinding.comboView.viewVisible()
        }
    }
}

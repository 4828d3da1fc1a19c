/*
 * Collects combo-gift values from a flow; a non-null value whose show flag is set refreshes the
 * fragment's combo view from the panel and makes it visible.
 */
package com.dorlavo.star.room.family_fragment

import android.view.View
import com.lannolio.star.gift.bean.GiftComboBean
import kotlinx.coroutines.flow.FlowCollector

class ComboVisibilityCollector<T>(
    private val fragment:FamilyRoomFragment
):FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as GiftComboBean?
        data ?: return
        // A false show flag leaves the view as it is, because nothing here hides it.
        if (data.show) {
            fragment.mViewBinding.run {
                comboView.refreshFromPanel()
                comboView.visibility = View.VISIBLE
            }
        }
    }

}

package com.dorlavo.star.room.game_fragment

import android.view.View
import com.lannolio.star.gift.bean.GiftComboBean
import kotlinx.coroutines.flow.FlowCollector
import roomUI.databinding.FragmentApartmentGameBinding

class GiftComboVisibilityCollector(
    private val fragment: GameRoomFragment,
) : FlowCollector<GiftComboBean?> {

    override suspend fun emit(value: GiftComboBean?) {
        value?.let {
            // Only shows the view. A null bean or show == false leaves visibility unchanged. The panel's
            // selection is read first so the view appears with it.
            if (it.show) {
                (fragment.mViewBinding as FragmentApartmentGameBinding).comboView.refreshFromPanel()
                (fragment.mViewBinding as FragmentApartmentGameBinding).comboView.visibility = View.VISIBLE
            }
        }
    }

}

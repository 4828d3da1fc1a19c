/*
 * Collects the gift panel's selected-gift state until cancelled; null states are skipped, and a
 * state with show set refreshes and reveals the combo view.
 */
package com.dorlavo.star.room.ball_fragment

import android.view.View
import com.lannolio.star.gift.GiftPanelController

internal suspend fun BallRoomFragment.collectGiftCombo() {
    GiftPanelController.selectedGiftState.collect {
        it ?: return@collect
        if (it.show) {
            mViewBinding.run {
                comboView.refreshFromPanel()
                comboView.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Collects the gift panel's selected-gift state for this fragment, passing each value to a
 * GiftComboVisibilityCollector, and suspends while collecting.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.star.gift.GiftPanelController

/**
 * 收集GiftCombo数据
 */
internal suspend fun GameRoomFragment.collectGiftCombo() {
    GiftPanelController.selectedGiftState.collect(
        GiftComboVisibilityCollector(this@collectGiftCombo)
    )
}

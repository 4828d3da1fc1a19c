/*
 * Emits a null refresh signal first, then dismisses this dialog while allowing state loss.
 */
package com.lannolio.star.gift.dialog

import com.lannolio.star.gift.GiftPanelController

internal suspend fun GiftPanelDialogFragment.hideDialogAfterEmit() {
    GiftPanelController.refreshFlow.emit(null)
    dismissAllowingStateLoss()
}

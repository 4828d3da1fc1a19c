/*
 * Keeps the gold count label in sync with the wallet's gold flow, formatting each value with the
 * fragment's number format.
 */
package com.lannolio.star.gift.dialog

import com.lannolio.lite.revenue.charge.WalletController
import elneRo.databinding.DialogGiftPanelBinding

internal suspend fun GiftPanelDialogFragment.observeGoldNum() {
    // This collection is not lifecycle-bound and runs as long as the calling coroutine does.
    WalletController.getInstance()
        .goldNumChangeStateFlow
        .collect { value ->
            (viewBinding as DialogGiftPanelBinding).tvGoldNum.text = numberFormat.format(value)
        }
}

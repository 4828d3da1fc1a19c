/*
 * Wraps the VIP gift fetch in toResult and passes each emitted result to handleVipGiftResult.
 */
package com.lannolio.star.gift

import com.rentelix.lib.api.call.toResult

suspend fun loadVipGiftData(vm: GiftPanelViewModel) {
    toResult { fetchVipGifts(vm) }
        .collect { result ->
            handleVipGiftResult(vm, result)
        }
}

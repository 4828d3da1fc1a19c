/*
 * Wraps the purse gift fetch in toResult and passes each emitted result to handlePurseGiftResult.
 */
package com.lannolio.star.gift

import com.rentelix.lib.api.call.toResult

suspend fun loadPurseGiftData(vm: GiftPanelViewModel) {
    toResult { fetchPurseGifts(vm) }
        .collect { result ->
            handlePurseGiftResult(vm, result)
        }
}

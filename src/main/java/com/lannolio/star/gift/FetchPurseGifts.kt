/*
 * Fetches purse gifts through the view model's gift API and returns the raw service result.
 */
package com.lannolio.star.gift

import com.lannolio.star.gift.bean.GiftBean
import com.rentelix.lib.api.entity.ApiServiceResult

suspend fun fetchPurseGifts(vm: GiftPanelViewModel): ApiServiceResult<List<GiftBean>> {
    return (vm.getGiftApi()).getPurseGifts()
}

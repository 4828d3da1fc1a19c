/*
 * Fetches VIP gifts through the view model's gift API and returns the raw service result.
 */
package com.lannolio.star.gift

import com.lannolio.star.gift.bean.GiftBean
import com.rentelix.lib.api.entity.ApiServiceResult

suspend fun fetchVipGifts(vm: GiftPanelViewModel): ApiServiceResult<List<GiftBean>> {
    return (vm.getGiftApi()).getVipGifts()
}

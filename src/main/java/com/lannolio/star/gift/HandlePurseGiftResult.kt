/*
 * Applies a purse gift result to the view model: a success replaces backupGiftCacheFlow with a new
 * cache, and an error shows a tip and writes a log line.
 */
package com.lannolio.star.gift

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftCacheData
import com.rentelix.lib.api.entity.ApiResult

fun handlePurseGiftResult(vm: GiftPanelViewModel, result: ApiResult<List<GiftBean>>) {
    when (result) {
        is ApiResult.Success -> {
            // A null list becomes an empty mutable list, so a success always publishes a cache
            // object.
            vm.backupGiftCacheFlow.value = GiftCacheData(result.data ?: mutableListOf())
        }

        is ApiResult.Error -> {
            ErrorTipUtil.show(result.exception)
            OutlinedAppHelpers.D("loadVipGiftData: ", result.exception.message, vm.logTag)
        }

        else -> {}
    }
}

/*
 * Requests gift data and passes each emitted result to handleGiftDataResult. For example, a
 * non-forced call with a non-empty cache at version 5 sends 5; any other case sends 0.
 */
package com.lannolio.star.gift

import com.rentelix.lib.api.call.toResult
import kotlinx.coroutines.flow.collect

suspend fun loadGiftData(vm: GiftPanelViewModel, forceRefresh: Boolean) {
    // 非强制刷新且已有礼物列表时，带上当前缓存版本
    val cache = vm.giftDataFlow.value
    val viaVersion = if (!forceRefresh && cache?.giftList?.isNotEmpty() == true) cache.giftVersion else 0L

    toResult { vm.requestGiftData(viaVersion) }.collect { vm.handleGiftDataResult(it) }
}

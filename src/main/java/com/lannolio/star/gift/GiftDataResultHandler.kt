/*
 * Handles the result of the gift panel request. Only a successful, non-null payload reaches
 * giftDataFlow, and what it receives is the value returned by cacheGiftData.
 */
package com.lannolio.star.gift

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.star.gift.bean.GiftData
import com.rentelix.lib.api.entity.ApiResult

/**
 * 处理礼物面板主数据请求结果.
 *
 * 成功时经 [GiftPanelController] 处理后, 通过 [com.lannolio.star.gift.GiftPanelViewModel.giftDataFlow] 发射
 * 最新 [com.lannolio.star.gift.bean.GiftData] 数据.
 */
internal suspend fun GiftPanelViewModel.handleGiftDataResult(result: ApiResult<GiftData?>) {
    // ApiResult variants other than Error and Success fall to the empty else branch and are
    // ignored.
    when (result) {
        is ApiResult.Error -> {
            //仅记录日志, 不更新 giftDataFlow
            OutlinedAppHelpers.D("loadGiftData: ", result.exception.message, logTag)
        }

        is ApiResult.Success -> {
            //空数据直接跳过
            val data = result.data ?: return
            // giftDataFlow receives whatever cacheGiftData returns, which is not necessarily the
            // raw response.
            val finalData = GiftPanelController.cacheGiftData(data)
            giftDataFlow.value = finalData
        }

        else -> {}
    }
}

package com.lannolio.star.gift

import com.lannolio.star.gift.bean.GiftData
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * 请求礼物面板主数据。
 *
 * @param localVersion 传给接口的礼物数据版本号
 * @return 礼物数据的接口结果
 */
internal suspend fun GiftPanelViewModel.requestGiftData(localVersion: Long): ApiServiceResult<GiftData> =
    getGiftApi().getGiftPanel(localVersion)

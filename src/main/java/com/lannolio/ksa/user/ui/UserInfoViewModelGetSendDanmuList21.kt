package com.lannolio.ksa.user.ui

import com.alibaba.fastjson.parser.deserializer.SudEventDispatcher
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager

internal suspend fun UserInfoViewModel.requestSendDanmuList() {
    // Builds its own ApiResourceService rather than using the view model's service.
    val service = SudEventDispatcher.createService(RetrofitClientManager.Companion, ApiResourceService::class.java) as ApiResourceService
    val result = service.fetchBaseData()
    // On failure nothing is saved and roomInfoLiveData keeps its value.
    if (result.isSuccess) {
        BaseInfoUtil.saveInfo(result.data?.info)
        // Null whenever data, info or the list is missing.
        roomInfoLiveData.value = result.data?.info?.barrageDefaultList
    }
}

package com.lannolio.ksa.user.ui

import com.alibaba.fastjson.parser.deserializer.a_2
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager

private suspend fun UserInfoViewModel.loadTagSelectList() {
        val apiService = a_2.i(RetrofitClientManager.Companion, ApiResourceService::class.java) as ApiResourceService
        val apiResult =apiService.fetchBaseData()
        // On failure, neither the saved base info nor the LiveData changes.
        if (apiResult.isSuccess) {
            BaseInfoUtil.saveInfo(apiResult.data?.info)
            // The info is saved before the tags are published. setValue must run on the main
            // thread, and null info publishes null.
            tagListLiveData.value = apiResult.data?.info?.socialTagList
        }
}

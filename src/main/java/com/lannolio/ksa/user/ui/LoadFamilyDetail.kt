package com.lannolio.ksa.user.ui

import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

internal suspend inline fun UserInfoViewModel.loadFamilyDetail() {
    val pg = linkedMapOf<String, @JvmSuppressWildcards Any?>()
    pg["uid"] = UserInfoUtils.currentId
    pg["familyId"] = lastRefreshTime
    // Asks for the first page with a single entry.
    pg["pageNo"] = 1
    pg["pageSize"] = 1
    val r = (providerServiceLazy.value as APIForFamilyImService).getFamilyHomePageDetail(pg)
    // postValue lets this run off the main thread; observers get the value later on it.
    when (val s = r.executeResp()) {
        is ResponseState.Success -> downloadLiveData.postValue(s.data)
        is ResponseState.Error -> showToast(s.exception.message ?: "")
    }
}

package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

private suspend fun UserInfoViewModel.loadUserPropertyBody(paramMap: Map<String, String>) {
        when (val response = service.getUserProperty(paramMap).executeResp()) {
            is ResponseState.Success -> {
                // Unlike postValue in loadUserInfoBody, setValue here must run on the main thread.
                loadingLiveData.value = response.data
            }
            is ResponseState.Error -> {
                HxhlLog.e("Load user property failed: ${response.exception}")
                showToast(response.exception.message ?: "")
            }
        }
}

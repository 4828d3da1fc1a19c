package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

private suspend fun UserInfoViewModel.loadUserInfoBody(uid: Long) {
        when (val response = service.getUserInfoForSuspend(uid).executeResp()) {
            is ResponseState.Success -> {
                // Null data returns early and leaves isFirstLoad and userInfoLiveData untouched.
                if (response.data == null) return
                isFirstLoad.set(true)
                // postValue may be called off the main thread, but rapid posts deliver only the
                // last value.
                userInfoLiveData.postValue(response.data!!)
                // only users that belong to a family carry a non-zero union id
                if (response.data?.unionId != 0L) {
                    unionId = response.data?.unionId ?: 0
                    getFamilyDetail()
                }
                //设置userInfo
                if (KSAUserInfoController.getInstance().isCurrentUser(uid)) {
                    KSAUserInfoController.getInstance().userInfo = response.data
                }
            }
            is ResponseState.Error -> {
                HxhlLog.e("Load user info failed: ${response.exception}")
                showToast(response.exception.message ?: "")
            }
        }
}

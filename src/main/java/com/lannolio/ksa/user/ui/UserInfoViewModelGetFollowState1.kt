package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

/**
 * 获取关注状态
 */
internal suspend fun UserInfoViewModel.requestFollowState(){
    // Request is signed, then extended with the current uid and the target uid as text.
    val map = RetrofitController.buildSignV2Header()
    map["uid"] = KSAUserInfoController.instance.currentUid.toString()
    map["isLikeUid"] = targetUid.toString()
    val result = service.isLiked(map)
    when (val state = executeResp(result)) {
        is ResponseState.Success -> {
            propertyLiveData.value = state.data
        }

        is ResponseState.Error -> {
            HxhlLog.d(TAG, state.exception.message)
            propertyLiveData.value = false
        }
    }
}

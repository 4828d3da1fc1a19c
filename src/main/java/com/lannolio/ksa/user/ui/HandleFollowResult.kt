package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.net.ErrorTipUtil
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.entity.ApiResult

internal inline fun UserInfoViewModel.handleFollowResult(
    result: ApiResult<Any>,
    type: Int
) {
    // Loading is switched on at Start and off only at Complete.
    when (result) {
        is ApiResult.Start -> {
            setLoading(true)
        }

        is ApiResult.Success -> {
            MyToastUtils.show(result.message)
            // LiveData.value is set here, so this must run on the main thread.
            avatarUpdateLiveData.value = type
            // True only for type 1; every other type posts false.
            propertyLiveData.value = type == 1
        }

        is ApiResult.Error -> {
            ErrorTipUtil.show(result.exception)
        }

        is ApiResult.Complete -> {
            setLoading(false)
        }
    }
}

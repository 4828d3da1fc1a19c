package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.utils.HxhlLog

/**
 * 获取关注状态出错
 */
internal fun UserInfoViewModel.onFollowStateError(e:Exception){
    // Only logs; it does not reset propertyLiveData.
    HxhlLog.d(TAG, e.message)
}

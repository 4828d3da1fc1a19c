package com.lannolio.ksa.user.ui

import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

/**
 * 取消拉黑
 */
internal suspend fun UserInfoViewModel.unBannedUser() {
    val result = tagServiceLazy.value.unbanUser(
        mutableMapOf("targetUid" to targetUid)
    ).executeResp()

    // On success the target's info is reloaded. An error without a message shows no toast.
    when (result) {
        is ResponseState.Success<*> ->
            loadUserInfoSuspend(targetUid)

        is ResponseState.Error ->
            result.exception.message?.let { showToast(it) }
    }
}

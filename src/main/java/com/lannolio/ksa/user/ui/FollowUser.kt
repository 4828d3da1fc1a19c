package com.lannolio.ksa.user.ui

import com.rentelix.lib.api.call.toResult

internal suspend inline fun UserInfoViewModel.followUser(
    params: Map<String, String>,
    type: Int
) {
    // Each state is handled as it arrives; this call suspends until the flow completes.
    toResult { praiseUser(params) }.collect { handleFollowResult(it, type) }
}

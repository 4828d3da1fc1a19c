package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend

/**
 * 上报访客
 */
internal suspend fun UserInfoViewModel.reportVisitor() {
    val service = RetrofitClientManager.getInstance()
        .buildService(KSAAPIUserInfoService::class.java)
    // If buildService returns null, no visitor report is sent and nothing is shown.
    service?.saveVisitor(mapOf("beVisitorUid" to targetUid.toString()))
        ?.executeApiOnResultMsgSuspend()
}

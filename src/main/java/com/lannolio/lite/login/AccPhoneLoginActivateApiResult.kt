/*
 * Sends a phone login activation request with the view model's header map and the caller's params,
 * suspending until the wrapped account result arrives.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity

suspend fun LoginViewModel.accPhoneLoginActivateApiResult(
    params: Map<String, String>,
): KSAApiResultEntity<KSAAccountInfo> {
    return ksaAPIUserLoginImpl.loginService.activatePhoneLogin(this@accPhoneLoginActivateApiResult.buildDCHeaderMap(), params)
        .executeApiOnResultMsgSuspend()
}

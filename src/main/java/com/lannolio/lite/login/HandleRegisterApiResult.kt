/*
 * Picks the registration endpoint by isPhone: true calls signUp, false activates a third-party
 * login. Either way the same params map is sent and the suspended result entity is returned.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity

suspend fun LoginViewModel.handleRegisterApiResult(
    isPhone: Boolean,
    params: MutableMap<String, Any>,
): KSAApiResultEntity<KSAAccountInfo> {
    return if (isPhone)
        ksaAPIUserLoginImpl.loginService.signUp(params).executeApiOnResultMsgSuspend()
    else ksaAPIUserLoginImpl.loginService.activateThirdPartyLogin(params).executeApiOnResultMsgSuspend()
}

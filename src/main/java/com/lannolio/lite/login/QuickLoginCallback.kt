/*
 * Handles the quick-login response. A successful result with data records the account, logs in
 * with its access token and clears the stored device token. An unsuccessful or empty result is
 * posted unchanged to loginFailAccountEvent.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.CommonMMKVKey
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.kv.KSAMMKVController

/**
 * 快速登录回调
 */
internal class QuickLoginCallback(private val viewModel: LoginViewModel) :
    ApiCallback<ApiServiceResult<KSAAccountInfo>>() {

    override fun onSuccess(result: ApiServiceResult<KSAAccountInfo>?) {
        if (result != null && result.isSuccess && result.data != null) {
            viewModel.oauthAccountSuccess(result.data!!)
            viewModel.accessTokenLoginSuccess(result.data!!.access_token)
            KSAMMKVController.putString(CommonMMKVKey.LOGIN_DEVICE_TOKEN, "")
            HxhlLog.i(
                viewModel.TAG,
                "Quick login success with refresh_token, uid=${result.data!!.uid}"
            )
        } else {
            viewModel.loginFailAccountEvent.postValue(result)
        }
    }

    /**
     * A transport error logs the user out and posts the exception message, or a fixed text when
     * there is none.
     */
    override fun onError(code: Int, e: Throwable?) {
        HxhlLog.e(viewModel.TAG, "Quick login error", e)
        KSAUserInfoController.getInstance().logout()
        viewModel.oauthTokenApiError.postValue(e?.message ?: "Quick login failed")
    }
}

/*
 * Handles the reply to an access token refresh: a successful result carrying an account is stored
 * through setCurrentAccount and followed by a profile reload for that uid, and anything else logs
 * the user out.
 */
package com.lannolio.ksa.user.core

import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.Call

class RefreshAccessTokenCallback(private val manager: KSAUserInfoController) : ApiCallback<ApiServiceResult<KSAAccountInfo>>() {
    override fun onFailure(call: Call<ApiServiceResult<KSAAccountInfo>>, throwable: Throwable) {
        // Failures are only passed to the base class here.
        super.onFailure(call, throwable)
    }

    override fun onSuccess(data: ApiServiceResult<KSAAccountInfo>?) {
        val accountInfoResult = data
        val newAccount = accountInfoResult?.data
        if (accountInfoResult?.isSuccess == true && newAccount != null) {
            manager.setCurrentAccount(newAccount, newAccount.access_token)
            manager.getUserApi(manager.getCurrentAccountInfo()?.uid)
            return
        }
        manager.logout()
    }
}

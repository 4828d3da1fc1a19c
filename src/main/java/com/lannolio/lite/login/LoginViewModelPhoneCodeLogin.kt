/*
 * Logs in with a phone number and SMS code. It awaits the integrity token fetch, builds the form
 * and header maps, runs phoneLogin and maps the result onto the ViewModel's LiveData. Error 104 is
 * read as a ban, and other errors post their message. A tempUid starts registration completion,
 * and an access token completes the login.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.BanErrorBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController

/**
 * 验证码登录
 */
suspend fun LoginViewModel.phoneCodeLoginRequest(
    phone: String, smsCode: String, areaCode: String?
) {
    LoginIntegrityUtils.fetchGoogleTokenFromSuspend()

    val formBody: MutableMap<String, String> = HashMap(3)
    formBody["phone"] = phone
    formBody["smsCode"] = smsCode
    areaCode?.let {
        if (it.isNotEmpty()) {
            // Plus signs are removed, so "+966" is sent as "966". An empty area code is left out
            // of the form.
            formBody["areaCode"] = it.replace("+", "")
        }
    }
    val headMap = buildDCHeaderMap()
    val userLoginImpl = ksaAPIUserLoginImpl
    val respData = userLoginImpl.getLoginService().phoneLogin(headMap, formBody).executeResp()
    when (respData) {
        is ResponseState.Error -> {
            val apiException = respData.exception as RemoteApiException
            HxhlLog.i(TAG, "onError " + apiException.message + " " + apiException)
            // For code 104 the error message is parsed as BanErrorBean JSON. If parsing throws,
            // the error is only printed and nothing is posted.
            if (apiException.code == 104) {
                try {
                    val banErrorBean: BanErrorBean? =
                        GsonBuilderUtils.gsonToBean(apiException.message, BanErrorBean::class.java)
                    userBanedLiveData.postValue(banErrorBean)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                oauthTokenApiError.postValue(apiException.message)
            }
        }

        is ResponseState.Success -> {
            val accountInfo = respData.data
            if (accountInfo == null) {
                oauthTokenApiError.postValue("Phone login data is empty")
            } else {
                val tempUid = accountInfo.tempUid
                // A non-empty tempUid wins over any access token: it is posted to
                // registerPerfectStartActivityEvent with registryLogType set to 1.
                if (!tempUid.isNullOrEmpty()) {
                    registryLogType = 1
                    registerPerfectStartActivityEvent.postValue(tempUid)
                } else {
                    val accessToken = accountInfo.access_token
                    if (accessToken.isNullOrEmpty()) {
                        oauthTokenApiError.postValue("Phone login token is empty")
                    } else {
                        // The phone and login type 3 are saved before the success callbacks run.
                        KSAMMKVController.putString("last_login_phone", phone)
                        KSAMMKVController.putInt("last_login_type", 3)
                        oauthAccountSuccess(accountInfo)
                        accessTokenLoginSuccess(accountInfo.access_token)
                    }
                }
            }
        }
    }
}

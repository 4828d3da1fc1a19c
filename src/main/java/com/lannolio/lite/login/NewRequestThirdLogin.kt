/*
 * Performs a third-party login and routes the response into the view model's live data events. The
 * params are built from the arguments plus a stored device token and sent with the header map. The
 * response state then picks the path: a success without tempUid completes login, a success with
 * tempUid starts completing registration, and an error reports a ban or a token error. An empty
 * success body and every error also go to handleShuShuRegisterFail.
 */
package com.lannolio.lite.login

import com.lannolio.lite.CommonMMKVKey
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.BanErrorBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController

import java.util.HashMap

suspend fun LoginViewModel.newRequestThirdLoginRequest(
    deviceToken: String? = null,
    openid: String? = null,
    unionid: String? = null,
    email: String? = null,
    access_token: String? = null,
    type: Int,
    deviceVerifyCode: String? = null,
    content: String? = null,
    quickRegistered: Int? = null,
    newDevice: Int? = null
) {
    // A null or empty argument falls back to the stored device token, which defaults to an empty
    // string.
    val dtoken =
        if (!deviceToken.isNullOrEmpty()) deviceToken else KSAMMKVController.getString2(
            CommonMMKVKey.LOGIN_DEVICE_TOKEN,
            ""
        )
    LoginIntegrityUtils.fetchGoogleTokenFromSuspend()

    val params: MutableMap<String, String> = HashMap()
    // A null argument is sent as the text "null", since toString on a null reference yields that,
    // so every key through deviceVerifyCode is always present.
    params["openid"] = openid.toString()
    params["unionid"] = unionid.toString()
    params["client_id"] = "YOUR_CLIENT_ID"
    params["email"] = email.toString()
    params["access_token"] = access_token.toString()
    params["type"] = type.toString()
    params["af"] = "0"
    params["deviceToken"] = dtoken.toString()
    params["deviceVerifyCode"] = deviceVerifyCode.toString()
    // content is the only optional key and is added only when it is non-empty.
    if (!content.isNullOrEmpty()) {
        params["content"] = content
    }

    ksaAPIUserLoginImpl.loginService.thirdPartyLogin(buildDCHeaderMap(), params).executeResp().run state@{
        when (this) {
            is ResponseState.Success -> {
                // Any success clears the stored device token and resets the source id, even when
                // the body is null.
                KSAMMKVController.putString2(CommonMMKVKey.LOGIN_DEVICE_TOKEN, "")
                KSAMMKVController.putString2(CommonMMKVKey.LOGIN_SOURCE_ID, "0")
                data?.run {
                    val uid = this.tempUid
                    xlog.d("register tempUid = $uid apiServiceResult=${this@state}", false)
                    if (uid.isNullOrEmpty()) {
                        //当前有userInfo
                        oauthAccountSuccess(this)
                        accessTokenLoginSuccess(this.access_token)
                        handleLoginTypeToLocal(type, quickRegistered, newDevice)
                    } else {
                        //开始完善信息
                        registryLogType = type
                        registerPerfectStartActivityEvent.postValue(uid)
                    }
                } ?: kotlin.run {
                    handleShuShuRegisterFail(type, "", "", quickRegistered, newDevice)
                }
            }

            is ResponseState.Error -> {
                // On every error, loginFailAccountEvent is posted with null first, before the ban
                // or token error event.
                loginFailAccountEvent.postValue(null)
                val remoteException = exception as RemoteApiException
                HxhlLog.i(TAG, "onError ${remoteException.message} $remoteException")
                if (remoteException.code == 104) {
                    // The message of a banned account carries the ban details as JSON
                    try {
                        val banErrorBean = GsonBuilderUtils.gsonToBean(
                            remoteException.message,
                            BanErrorBean::class.java
                        )
                        userBanedLiveData.postValue(banErrorBean)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } else oauthTokenApiError.postValue(remoteException.message)
                handleShuShuRegisterFail(
                    type, remoteException.code.toString(), exception.message, quickRegistered, newDevice
                )
            }
        }
    }

}

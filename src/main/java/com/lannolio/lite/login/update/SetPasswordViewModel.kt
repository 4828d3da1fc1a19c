/*
 * Sends password requests for the current user and reports the outcome through toasts and a
 * one-shot event. Callers fill in loginPhoneBean, oldPwd and type before calling a request method.
 * Each method builds a field map, runs the service call inside launchOnMainDispatch and waits for
 * executeResp. On Success it posts true to finishSingleLiveEvent; on Error it shows the exception
 * message.
 */
package com.lannolio.lite.login.update

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.R
import com.lannolio.lite.login.data.LoginPhoneBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

class SetPasswordViewModel : BaseViewModel() {
    var setPassword: Boolean = false
    var needLogin: Boolean = false
    var loginPhoneBean: LoginPhoneBean? = null
    var oldPwd: String? = null
    /**
     * Only the value 3 makes setPassWord send a request; any other value ends the coroutine
     * without a call or a toast.
     */
    var type: Int = 3
    val service: KSAAPIUserLoginService by lazy {
        RetrofitClientManager.getInstance().buildService(KSAAPIUserLoginService::class.java)
    }

    /**
     * Gets true only after a request succeeds and is never posted false, so observers can treat
     * any emission as success.
     */
    val finishSingleLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    fun phoneBindWithPwd(pwd: String) {
        launchOnMainDispatch({
            val uid =
                KSAUserInfoController.getInstance()
                    .getCurrentUid().toString()
            val requestMap = mutableMapOf<String, Any>()
            requestMap["uid"] = uid
            // If loginPhoneBean is null or a field is missing, an empty string is sent for that
            // field instead of dropping the key.
            requestMap["phone"] = loginPhoneBean?.account ?: ""
            requestMap["code"] = loginPhoneBean?.deviceVerifyCode ?: ""
            requestMap["areaCode"] = loginPhoneBean?.areaCode ?: ""
            requestMap["pwd"] = pwd
            val createPhoneAccount = service.createPhoneAccount(
                requestMap
            )
            when (val result = createPhoneAccount.executeResp()) {
                is ResponseState.Error -> {
                    // A null exception message yields an empty toast rather than a crash.
                    showToast(result.exception.message ?: "")
                }

                is ResponseState.Success -> {
                    showToast(ResUtils.getString(R.string.binding_successful))
                    finishSingleLiveEvent.value = true

                }
            }
        }, {}, {})
    }

    fun setPassWord(pwd: String) {
        // Fall back to the API client's user id when no user id is known yet
        val uid = if (KSAUserInfoController.getInstance().getCurrentUid() > 0L) {
            KSAUserInfoController.getInstance().getCurrentUid().toString()
        } else {
            RetrofitClientManager.getInstance().currentUserId.toString()
        }
        // The uid is read once, before the coroutine starts, so both branches below send the same
        // id.
        launchOnMainDispatch({
            when (type) {
                3 -> {
                    val result =
                        if (oldPwd.isNullOrEmpty()) {
                            service.resetPassword(mutableMapOf<String, Any>(
                                "uid" to uid,
                                "oldPwd" to "",
                                "password" to pwd, "confirmPwd" to pwd
                            )).executeResp()
                        } else {
                            service.updatePassword(mutableMapOf<String, Any>(
                                "uid" to uid,
                                "password" to oldPwd!!, "confirmPwd" to pwd
                            )).executeResp()
                        }
                    // Both branches return a ResponseState, so one success and error handler
                    // covers either request.
                    when (result) {
                        is ResponseState.Error -> {
                            showToast(result.exception.message ?: "")
                        }

                        is ResponseState.Success -> {
                            showToast(ResUtils.getString(obrinex.R.string.set_pwd_success))
                            finishSingleLiveEvent.value = true
                        }
                    }
                } else -> {
                }
            }
        }, {}, {})
    }

}

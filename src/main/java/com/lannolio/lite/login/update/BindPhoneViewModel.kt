/*
 * Runs the bind-phone screen's server calls: it requests SMS verification codes and submits a
 * phone and code to bind a first number or change an existing one, turning each response into
 * one-shot UI events. bindPhone picks its endpoint from the mutable fields type and isPwd, so the
 * screen must set these, plus countryCode and codeOrPwdStr, before calling it. sendSmsCode
 * collects a result stream that switches loading on and off, starts the resend countdown and maps
 * error codes to events. countryCode is shared by both paths.
 */
package com.lannolio.lite.login.update

import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService
import com.lannolio.ksa.user.core.observer.UserObserverManager
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.ResourceIds
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.RemoteApiWithDataException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel() {

    val maxPhoneLength = 20
    val  minLength = 6
    /**
     * bindPhone sends this value unchanged, while sendSmsCode strips the plus, so the default
     * "+966" goes out as "966" there.
     */
    var countryCode = "+966"
    /**
     * Selects the bindPhone request: 1 is a first binding and 2 is a phone change. Any other value
     * makes bindPhone return without sending anything.
     */
    var type = 1
    /**
     * Built on first access, so one service instance serves every call made through this
     * ViewModel.
     */
    val service: KSAAPIUserLoginService by lazy {
        RetrofitClientManager.getInstance().buildService(KSAAPIUserLoginService::class.java)
    }

    /**
     * Carries the number of seconds to count down: 60 after a successful send, or the server's
     * remaining time after error 100105.
     */
    val codeCountDownEvent = SingleLiveEvent<Long>()
    val showTipErrorEvent = SingleLiveEvent<String>()
    val requestCodePhoneBoundEvent = SingleLiveEvent<String>()
    var resultBindPhoneLiveData = SingleLiveEvent<String>()

    /**
     * Fires with a fresh object on every send failure, before the code-specific handling below
     * runs.
     */
    var sendMSMFailed = SingleLiveEvent<Any>()

    // 修改绑定手机设置的密码
    var isPwd =false
    var isFamilyBindPhone = false
    /**
     * Sent as "pwd" in both type-2 requests and left out of the type-1 request.
     */
    var codeOrPwdStr = ""

    /**
     * The uid is read once, before the coroutine starts. A null result from an unhandled type ends
     * the coroutine silently.
     */
    fun bindPhone(code: String,phone: String) {
        val uid = KSAUserInfoController.getInstance().currentUid.toString()
        launchOnMainDispatch({
            val result = when (type) {
                1 -> {
                    val map =
                        linkedMapOf(
                            "uid" to uid,
                            "phone" to phone,
                            "code" to code,
                            "areaCode" to countryCode,
                        )
                    // 第一次绑定
                    service.verifyPhoneCreation(map).executeResp(true)
                }
                // Both branches build the same map; isPwd only decides which endpoint receives it.
                2 -> {
                    //修改手机号码
                    if (isPwd) {
                        val map =
                            linkedMapOf(
                                "uid" to uid,
                                "phone" to phone,
                                "code" to code,
                                "areaCode" to countryCode,
                                "pwd" to codeOrPwdStr
                            )
                        service.updatePhoneByPassword(map).executeResp(true)
                    } else {
                        val map =
                            linkedMapOf(
                                "uid" to uid,
                                "phone" to phone,
                                "code" to code,
                                "areaCode" to countryCode,
                                "pwd" to codeOrPwdStr
                            )
                        service.updatePhone(map).executeResp(true)
                    }
                }
                else -> null
            } ?: return@launchOnMainDispatch

            when(result) {
                is ResponseState.Success -> {
                    // A successful change shows a toast and then logs out everywhere, so the user
                    // must sign in again. A first binding instead publishes (true, phone) to
                    // loadingState and passes the code on through resultBindPhoneLiveData.
                    if (type == 2) {
                        showToast(ResUtils.getString(ResourceIds.string.binding_successful))
                        UserObserverManager.getInstance().logoutAll()
                    } else {
                        KSAUserInfoController.getInstance().loadingState.value = Pair(true, phone)
                        resultBindPhoneLiveData.value = code
                    }
                }
                is ResponseState.Error -> {
                    // Errors of any other exception type end here with no event. The error and
                    // complete callbacks below are empty too.
                    val exception = result.exception as? RemoteApiWithDataException ?: return@launchOnMainDispatch
                    // 349 sends the already-bound message to requestCodePhoneBoundEvent, 4003
                    // shows the wrong-code tip, and any other code toasts the server message.
                    when(exception.code) {
                        349 -> {
                            requestCodePhoneBoundEvent.value = ResUtils.getString(ResourceIds.string.this_phone_number_has_been_bound_to_another_account)
                        }
                        4003 -> {
                            showTipErrorEvent.value = ResUtils.getString(ResourceIds.string.wrong_sms_code)
                        }
                        else -> {
                            showToast(exception.message)
                        }
                    }

                }
            }

        }, error = {

        }, complete = {

        })
    }

    /**
     * This type parameter shadows the class field and is sent as a string, so it does not depend
     * on the bind mode.
     */
    fun sendSmsCode(phone: String, type: Int) {
        viewModelScope.launch {
            val result = toResult {
                val map = linkedMapOf(
                    "phone" to phone,
                    "type" to type.toString(),
                    "areaCode" to countryCode.replace("+", ""),
                    "uid" to KSAUserInfoController.getInstance().currentUid.toString()
                )
                service.sendVerifyCode(map)
            }
            // Start and Complete bracket the request with the loading state. Error and Success
            // arrive between them.
            result.collect {
                when(it) {
                    is ApiResult.Start -> {
                        setLoading(true)
                    }
                    is ApiResult.Complete -> {
                        setLoading(false)
                    }
                    is ApiResult.Error -> {
                        sendMSMFailed.value = Any()

                        // 501 raises the same already-bound event that bindPhone raises for 349.
                        // Codes other than 100105 and 501 go to ErrorTipUtil.
                        when ((it.exception as? RemoteApiWithDataException)?.code) {
                            100105 -> {
                                // Countdown only restarts when the server returns the remaining seconds
                                val seconds  = ((it.exception as? RemoteApiWithDataException )?.data as? Number)?.toLong()
                                // If data is not a Number, no countdown starts. For example, data
                                // 42 restarts the countdown at 42 seconds.
                                if (seconds != null) {
                                    codeCountDownEvent.value = seconds
                                }
                            }
                            501 -> {
                                requestCodePhoneBoundEvent.value = ResUtils.getString(ResourceIds.string.this_phone_number_has_been_bound_to_another_account)
                            }
                            else -> {
                                ErrorTipUtil.show(it.exception)
                            }
                        }
                        // Every send failure is logged, whichever branch handled it.
                        HxhlLog.e("BindPhoneVIewModel", "sendSmsCode failure", it.exception)
                    }
                    is ApiResult.Success -> {
                        showToast(ResUtils.getString(ResourceIds.string.sms_sent_successfully))
                        codeCountDownEvent.value = 60
                    }

                    else -> {

                    }
                }
            }
        }
    }

}

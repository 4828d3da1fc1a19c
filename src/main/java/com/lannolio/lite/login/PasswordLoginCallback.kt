/*
 * Handles the result of a password login for a view model. An error posts the throwable's message
 * to oauthTokenApiError. A successful result with data signs the account in and records how the
 * user logged in. Anything else posts the raw result, possibly null, to loginFailAccountEvent.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.CommonMMKVKey
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.kv.KSAMMKVController

class PasswordLoginCallback(
    private val model: LoginViewModel,
    private val accessType: Int,
    private val accountNo: String,
    private val isWhatsAppLogin: Boolean
) : ApiCallback<ApiServiceResult<KSAAccountInfo>>() {

    override fun onError(errorCode: Int, throwable: Throwable?) {
        model.oauthTokenApiError.postValue(throwable?.message)
    }

    override fun onSuccess(data: ApiServiceResult<KSAAccountInfo>?) {
        if (data?.isSuccess == true && data.data != null) {
            model.oauthAccountSuccess(data.data!!)
            model.accessTokenLoginSuccess(data.data?.access_token)
            //记录类型
            data.data?.let {
                KSAMMKVController.putString2(CommonMMKVKey.LOGIN_DEVICE_TOKEN, "")
                // accessType 1 records login type 5. Type 2 stores accountNo as the last phone and
                // records 3, or 9 when isWhatsAppLogin. Type 3 stores accountNo as the last email
                // and records 4. Any other value records no type.
                when (accessType) {
                    1 -> KSAMMKVController.putInt2("last_login_type", 5)

                    2 -> {
                        KSAMMKVController.putString2("last_login_phone", accountNo)
                        KSAMMKVController.putInt2("last_login_type", 3)
                        if (isWhatsAppLogin) {
                            KSAMMKVController.putInt2("last_login_type", 9)
                        }
                    }

                    3 -> {
                        KSAMMKVController.putString2("last_login_email", accountNo)
                        KSAMMKVController.putInt2("last_login_type", 4)
                    }
                }
            }
        } else {
            model.loginFailAccountEvent.postValue(data)
        }
    }
}

/*
 * Asks the login service for the available login methods, wraps either outcome in one
 * ApiResultBean and passes it to a single handler. That handler posts null to loginStyleEvent on
 * any failure. If the version and both flags match the ViewModel's current values, it returns
 * without posting. Otherwise it saves the flags and the config as JSON, then posts the config.
 */
package com.lannolio.lite.login

import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController

internal fun LoginViewModel.requestAppLoginStyleByTDId() {
    val loginStyleApi = ksaAPIUserLoginImpl.getLoginService().getLoginMethods()
    // When getLoginMethods returns null, no request runs and loginStyleEvent is never posted.
    loginStyleApi?.executeApi(object : ApiCallback<ApiServiceResult<AppLoginStyle>>() {

        override fun onSuccess(data: ApiServiceResult<AppLoginStyle>?) {
            val bean = ApiResultBean<ApiServiceResult<AppLoginStyle>>()
            bean.apiState = true
            bean.apiData = data
            onLoginStyleResult(bean)
        }

        override fun onError(code: Int, e: Throwable?) {
            val bean = ApiResultBean<ApiServiceResult<AppLoginStyle>>()
            bean.apiState = false
            bean.apiErrorCode = code
            bean.apiThrowable = e
            onLoginStyleResult(bean)
        }
    })
}

private fun LoginViewModel.onLoginStyleResult(resultBean: ApiResultBean<ApiServiceResult<AppLoginStyle>>) {
    val data: AppLoginStyle? = resultBean.apiData?.data
    if (!resultBean.apiState || resultBean.apiData == null || data == null) {
        loginStyleEvent.postValue(null)
        return
    }
    // A null quickRegistered or newDevice never counts as unchanged, so such a response is always
    // saved and posted.
    if (currentVersion == data.version &&
        data.quickRegistered != null && (mQuickRegistered == data.quickRegistered) &&
        data.newDevice != null && (mNewDevice == data.newDevice)) {
        return
    }
    KSAMMKVController.putInt(
        "Login_QuickRegistered",
        data.quickRegistered ?: 0
    )
    KSAMMKVController.putInt(
        "Login_NewDevice", data.newDevice ?: 1
    )
    KSAMMKVController.putString(
        "appLoginStyle", GsonBuilderUtils.gsonToString(data)
    )
    loginStyleEvent.postValue(data)
}

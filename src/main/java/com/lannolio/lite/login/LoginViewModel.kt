/*
 * Drives the login and registration screens. Each public method starts one flow (Google sign-in,
 * password, refresh token, phone code, third-party login, signup or activation) and reports the
 * outcome through the LiveData fields below, which the screen observes. Requests go through the
 * lazily created ksaAPIUserLoginImpl inside coroutines, and successful responses converge on
 * accessTokenLoginSuccess. That method stores the account and token in KSAUserInfoController and
 * BasicConfig, then posts loginSuccessEvent. currentAccountInfo is shared state: register flows
 * and oauthAccountSuccess set it, and the one-argument accessTokenLoginSuccess reads it, so it
 * must be set first.
 */
package com.lannolio.lite.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.DefaultInfoBean
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.ksa.user.core.api.data.VerifyCodeBean
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserLoginImpl
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.CommonMMKVKey
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.SingleLiveData
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.DESUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.call.ext.executeApiOnResult
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.BanErrorBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.picture.entity.PickFileEntity
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {
    val TAG = "LoginViewModel"
    /**
     * Events built with setAllowNullValue(true) can deliver null, so observers of these fields
     * must handle a null payload.
     */
    val loginTicketEvent = UnPeekLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()

    /**
     * Posted with "Access token is empty" when either accessTokenLoginSuccess overload gets a null
     * or empty token.
     */
    val loginFailEvent = UnPeekLiveData.Builder<String>()
        .setAllowNullValue(true)
        .create()

    val registerPerfectStartActivityEvent = UnPeekLiveData.Builder<String>()
        .setAllowNullValue(true)
        .create()

    /**
     * Receives the unsuccessful register result, or null when the request or its success handling
     * threw.
     */
    val registerApiFailEvent = UnPeekLiveData.Builder<KSAApiResultEntity<KSAAccountInfo>>()
        .setAllowNullValue(true)
        .create()

    /**
     * Posted true once a register or activation call returns account data, before the token login
     * step runs.
     */
    val registerSuccessEvent = UnPeekLiveData<Boolean>()

    val defaultInfoBeanEvent = UnPeekLiveData.Builder<DefaultInfoBean?>()
        .setAllowNullValue(true)
        .create()

    /**
     * Shared error channel for token handling, phone-code login and verify-code requests; the
     * message itself may be null.
     */
    val oauthTokenApiError = SingleLiveData<String?>()

    /**
     * Posted with a null payload; only the arrival of the event carries meaning.
     */
    val loginSuccessEvent = SingleLiveData<Any?>()

    val userBanedLiveData = UnPeekLiveData.Builder<BanErrorBean>()
        .setAllowNullValue(true)
        .create()

    /**
     * Posted null when newRequestThirdLogin throws.
     */
    val loginFailAccountEvent = SingleLiveData<ApiServiceResult<KSAAccountInfo>?>()

    val getPhoneCodeEvent = SingleLiveData<VerifyCodeBean>()

    val checkCodeIsCorrect = SingleLiveData<String>()

    val accSignupEvent = SingleLiveData<Any>()

    val loginStyleEvent = SingleLiveData<AppLoginStyle?>()

    /**
     * Set by initLogin; loginByGoogle dereferences it with !!, so initLogin must run before any
     * Google login.
     */
    var googleSignInClient: GoogleSignInClient? = null

    /**
     * Written by oauthAccountSuccess and the register flows; read by the one-argument
     * accessTokenLoginSuccess.
     */
    var currentAccountInfo: KSAAccountInfo? = null

    var currentVersion: String? = "1.0.0"

    /**
     * Replaced from MMKV by initLocalAppLoginStyle, which falls back to these same defaults, 0 and
     * 1, when nothing is stored.
     */
    var mQuickRegistered = 0
    var mNewDevice = 1
    var registryLogType = -1

    /**
     * Created on first access, then reused by every request in this ViewModel.
     */
    internal val ksaAPIUserLoginImpl: KSAAPIUserLoginImpl by lazy {
        KSAAPIUserLoginImpl()
    }

    var urlAvatarLiveData = UnPeekLiveData<String>()

    val firstCountry = UnPeekLiveData.Builder<Country>()
        .setAllowNullValue(true)
        .create()

    fun initLocalAppLoginStyle() {
        mQuickRegistered = KSAMMKVController.getInt2("Login_QuickRegistered", 0)
        mNewDevice = KSAMMKVController.getInt2("Login_NewDevice", 1)

        // A missing stored value becomes an empty string before parsing, and whatever gsonToBean
        // returns is published, including null, which loginStyleEvent accepts.
        val appLoginStyleJson = KSAMMKVController.getString2("appLoginStyle", "") ?: ""
        val appLoginStyle = GsonBuilderUtils.gsonToBean(appLoginStyleJson, AppLoginStyle::class.java)
        loginStyleEvent.value = appLoginStyle
    }

    fun requestAppLoginStyleByTDId(tdId: String) {
        // Runs on Dispatchers.IO in viewModelScope, so the request is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            requestAppLoginStyleByTDId()
        }
    }

    fun getNormalValue() {
        // The country abbreviation is only logged; the request below does not use it.
        val countryEn = TelephonyUtils.getCountryFromXM()
        xlog.d("获取国家的缩略码：$countryEn", false)
        launchOnMainDispatch({
            val bean1 = ksaAPIUserLoginImpl.loginService.getDefaultInfo()
                .executeApiOnResult()
            // If apiData or its data is null, the event carries null.
            defaultInfoBeanEvent.value = bean1.apiData?.data
        })
    }

    fun initLogin(context: Context) {
        // Asks for an ID token bound to the Firebase client id plus the email, so a sign-in result
        // includes both.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getStringByApp(obrinex.R.string.firebase_android_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, gso)
        // Any account cached from an earlier session is signed out here.
        val account = GoogleSignIn.getLastSignedInAccount(context)
        account?.run {
            googleSignInClient?.signOut()
        }
    }

    fun loginByGoogle(registerForActivityResult: ActivityResultLauncher<Intent>?) {
        HxhlLog.i(TAG, "loginByGoogle")
        // Signs out before every launch, then starts the sign-in intent through the supplied
        // launcher; a null launcher launches nothing.
        googleSignInClient?.signOut()
        registerForActivityResult?.launch(googleSignInClient!!.signInIntent)
    }

    /**
     * Maps the platform type to the value stored under last_login_type and the analytics code. 4
     * stores 1 and tracks 2, 5 stores 2 and tracks 1, 6 stores 6 and tracks 4, 8 only stores 8,
     * and 11 stores 11 and tracks a quick login. Other types do nothing.
     */
    internal fun handleLoginTypeToLocal(
        platformType: Int, registeredType: Int? = null, codeType: Int? = null,
    ) {
        when (platformType) {
            4 -> {
                KSAMMKVController.putInt2("last_login_type", 1)
                LoginThinkingAnalytics.trackThirdLoginSuccess(2)
            }

            5 -> {
                LoginThinkingAnalytics.trackThirdLoginSuccess(1)
                KSAMMKVController.putInt2("last_login_type", 2)
            }

            11->{
                // Both tags come from nullable ints: codeType 1 gives "new" and anything else,
                // null included, gives "old". registeredType 0 gives platform 1 and anything else
                // gives 2. Example: registeredType 0, codeType 1 → trackQuickLogin(1, 1, "new",
                // "", "").
                val finalRegisteredType = if (codeType==1) "new" else "old"
                val platform = if (registeredType == 0) 1 else 2
                LoginThinkingAnalytics.trackQuickLogin(platform,1,finalRegisteredType,"","")
                KSAMMKVController.putInt2("last_login_type", 11)
            }

            6 -> {
                LoginThinkingAnalytics.trackThirdLoginSuccess(4)
                KSAMMKVController.putInt2("last_login_type", 6)
            }

            8 -> {
                KSAMMKVController.putInt2("last_login_type", 8)
            }

            else -> Unit
        }
    }

    /**
     * codeType 1: new user, any other value: old user
     * */
    internal fun handleShuShuRegisterFail(
        platformType: Int,
        iconUrl: String?,
        code: String?,
        registeredType: Int? = null,
        codeType: Int? = null,
    ) {
        // Types 4 and 5 record a failed third-party login with the icon and code. Type 11 records
        // a quick login whose second argument is 0, where the success path sends 1. Other types
        // are not tracked.
        when (platformType) {
            4 -> LoginThinkingAnalytics.trackThirdLogin(2, "fail", iconUrl, code)
            5 -> LoginThinkingAnalytics.trackThirdLogin(1, "fail", iconUrl, code)
            11->{
                val finalRegisteredType = if (codeType==1) "new" else "old"
                val platform = if (registeredType == 0) 1 else 2
                // newRequestThirdLogin passes quickRegistered as registeredType and newDevice as
                // codeType, so quickRegistered 0 with newDevice 1 is tracked as platform 1, "new";
                // null code and icon become empty strings.
                LoginThinkingAnalytics.trackQuickLogin(platform,0,finalRegisteredType,code.orEmpty(),iconUrl.orEmpty())
            }

            else -> {}
        }
    }


    /**
     * Third-party activation and phone signup differ only in the isPhone flag handed to
     * handleRegisterApi.
     */
    fun accThirdLoginV2Activate(params: Map<String, Any?>) {
        handleRegisterApi(false, params)
    }

    fun accV3Signup(params: Map<String, Any?>) {
        handleRegisterApi(true, params)
    }

    /**
     * Follows the same success and failure sequence as handleRegisterApi, but sends a phone
     * activation request with String parameters.
     */
    fun accPhoneLoginActivate(params: Map<String, String>) {
        launchOnMainDispatch({
            val resultBean = withContext(Dispatchers.IO) {
                accPhoneLoginActivateApiResult(params)
            }
            val walletInfo = resultBean.apiData
            if (resultBean.apiState && walletInfo != null) {
                // The AppsFlyer customer id is set and a session logged only when the controller
                // returns a non-empty properties string for this uid; KSAAppBasicConfig.app must
                // already be initialized.
                val nio =
                    KSAAppsFlyerController.getAppsFlyerPropertiesString(walletInfo.uid.toString())
                if (!nio.isNullOrEmpty()) {
                    AppsFlyerLib.getInstance()
                        .setCustomerIdAndLogSession(
                            walletInfo.uid.toString(),
                            KSAAppBasicConfig.app!!
                        )
                }
                checkPushLocalAFSource(1)
                // currentAccountInfo is stored and registerSuccessEvent posted before the token
                // login, which then posts loginSuccessEvent or an error.
                registerSuccessEvent.postValue(true)
                currentAccountInfo = walletInfo
                accessTokenLoginSuccess(walletInfo.access_token, walletInfo)
            } else {
                // Covers both an unsuccessful state and a successful state that came back without
                // account data.
                registerApiFailEvent.postValue(resultBean)
            }
        }, {
            registerApiFailEvent.postValue(null)
        })
    }

    /**
     * Runs the register request on Dispatchers.IO, then applies the result once withContext
     * returns. That step sets AppsFlyer ids, stores the account and hands its token to
     * accessTokenLoginSuccess.
     */
    private fun handleRegisterApi(isPhone: Boolean, params: Map<String, Any?>) {
        launchOnMainDispatch({
            val resultBean = withContext(
                Dispatchers.IO
            ) {
                // handleRegisterApiResult takes MutableMap<String, Any>, so the incoming map is
                // cast without a check.
                @Suppress("UNCHECKED_CAST")
                handleRegisterApiResult(isPhone, params as MutableMap<String, Any>)
            }
            val walletInfo = resultBean.apiData
            if (resultBean.apiState && walletInfo != null) {
                val nio =
                    KSAAppsFlyerController.getAppsFlyerPropertiesString(walletInfo.uid.toString())
                if (!nio.isNullOrEmpty()) {
                    AppsFlyerLib.getInstance()
                        .setCustomerIdAndLogSession(
                            walletInfo.uid.toString(),
                            KSAAppBasicConfig.app!!
                        )
                }
                checkPushLocalAFSource(1)
                registerSuccessEvent.postValue(true)
                currentAccountInfo = walletInfo
                accessTokenLoginSuccess(walletInfo.access_token, walletInfo)
            } else {
                registerApiFailEvent.postValue(resultBean)
            }
        }, {
            registerApiFailEvent.postValue(null)
        })
    }

    fun newRequestThirdLogin(
        thirdType: String?,
        iconUrl: String?,
        nickname: String?,
        type: Int,
        countryCode: String?,
        phone: String?,
        sourceId: String?,
        quickRegistered: Int? = null,
        newDevice: Int? = null,
        thirdInfo: String? = null,
    ) {
        // Delegates to newRequestThirdLoginRequest; on an exception it posts null to
        // loginFailAccountEvent and records a failure with an empty icon and the exception
        // message.
        launch({
            newRequestThirdLoginRequest(sourceId, thirdType, iconUrl, countryCode, nickname, type, phone, thirdInfo, quickRegistered, newDevice)
        }, {
            loginFailAccountEvent.postValue(null)
            handleShuShuRegisterFail(type,"",it.message,quickRegistered,newDevice)
        })
    }

    // No-op.
    private fun checkPushLocalAFSource(type: Int) {
    }

    fun getCountryCodeByIp() {
        launchOnMainDispatch({
            val countryCodeState = ksaAPIUserLoginImpl.loginService.getCountryCodes().executeResp()
            // Only a Success whose map holds "countryCode" posts a Country; Error states are
            // ignored, and thrown exceptions go to getCountryCodeByIpError.
            when (countryCodeState) {
                is ResponseState.Success -> {
                    val data = countryCodeState.data
                    data?.get("countryCode")?.let {
                        val country = CountryManager.fetchCountry(it)
                        firstCountry.postValue(country)
                    }
                }

                is ResponseState.Error -> Unit
            }

        }, {
            getCountryCodeByIpError(it)
        })

    }

    /**
     * Must run before the one-argument accessTokenLoginSuccess, which reads the account stored
     * here.
     */
    fun oauthAccountSuccess(accountInfo: KSAAccountInfo) {
        this.currentAccountInfo = accountInfo
        KSAAppsFlyerController.setCustomerUserId(accountInfo.uid.toString())
    }

    /**
     * Works from currentAccountInfo. When that is null, the current account is still set with the
     * token and success is logged, but no uid, token or loginSuccessEvent is published.
     */
    fun accessTokenLoginSuccess(accessToken: String?) {
        if (accessToken.isNullOrEmpty()) {
            HxhlLog.e(TAG, "accessTokenLoginSuccess failed: accessToken is empty")
            loginFailEvent.postValue("Access token is empty")
            return
        }

        try {
            KSAUserInfoController.getInstance().setCurrentAccount(currentAccountInfo, accessToken)

            currentAccountInfo?.let {
                BasicConfig.setCurrentUid(it.uid)
                // BasicConfig receives the account's own access_token field, not the accessToken
                // argument.
                BasicConfig.setAccessToken(it.access_token)
                loginSuccessEvent.postValue(null)
                KSAUserInfoController.getInstance().fetchUserInfo(it.uid)
            }
            HxhlLog.i(TAG, "Access token login success, uid=${currentAccountInfo?.uid}")
        } catch (e: Exception) {
            HxhlLog.e(TAG, "accessTokenLoginSuccess error", e)
            // Any exception from storing the account or fetching user info lands here, and the
            // message falls back to "Login processing failed".
            oauthTokenApiError.postValue(e.message ?: "Login processing failed")
        }
    }

    /**
     * Same flow as the overload above, but applied to the given account instead of
     * currentAccountInfo; the trailing type arguments default to null.
     */
    fun accessTokenLoginSuccess(
        accessToken: String?,
        accountInfoEntity: KSAAccountInfo,
        platformType: Int? = null,
        registeredType: Int? = null,
        codeType: Int? = null,
    ) {
        if (accessToken.isNullOrEmpty()) {
            HxhlLog.e(TAG, "accessTokenLoginSuccess failed: accessToken is empty")
            loginFailEvent.postValue("Access token is empty")
            return
        }

        try {
            KSAUserInfoController.getInstance()
                .setCurrentAccount(accountInfoEntity, 
                    accessToken)
            
            accountInfoEntity.run {
                BasicConfig.setCurrentUid(uid)
                BasicConfig.setAccessToken(access_token)
                loginSuccessEvent.postValue(null)
                KSAUserInfoController.getInstance().fetchUserInfo(uid)
                // Logs only whether a refresh token exists, never its value.
                HxhlLog.i(TAG, "Access token login success, uid=$uid, has_refresh_token=${!refresh_token.isNullOrEmpty()}")
            }
        } catch (e: Exception) {
            HxhlLog.e(TAG, "accessTokenLoginSuccess error", e)
            oauthTokenApiError.postValue(e.message ?: "Login processing failed")
        }
    }

    fun passwordLogin(countryCode: String,
                      phone: String?,
                      account: String?,
                      loginPassword: String?,
                      accessType: Int,
                      deviceToken: String? = null,
                      deviceVerifyCode: String? = null,
                      isForce: Boolean = false) {
        // The device token is the argument when it is non-empty, otherwise the one saved under
        // CommonMMKVKey.LOGIN_DEVICE_TOKEN.
        val uuid = if (!deviceToken.isNullOrEmpty()) {
            deviceToken
        } else {
            KSAMMKVController.getString2(
                CommonMMKVKey.LOGIN_DEVICE_TOKEN,
                ""
            )
                .toString()
        }
        // Wrapped in a lambda handed to fetchGoogleToken, so the params and the integrity header
        // are built only when that call invokes it.
        val blockFun: () -> Unit = {
            val params = HashMap<String, String>().apply {
                // phone and username both carry account; a null account becomes the text "null"
                // through toString, while accountNo falls back to empty.
                put("phone", account.toString())
                put("version", KSAAppBasicConfig.appVersion)
                put("client_id", "your-client-id")
                put("username", account.toString())
                // The password is passed through DESUtils.DESAndBase64 before it is sent.
                put("password", DESUtils.DESAndBase64(loginPassword))
                put("grant_type", "password")
                put("areaCode", phone.toString())
                put("client_secret", "your-client-secret")
                put("accountNo", account ?: "")
                put("accessType", accessType.toString())
                put("deviceToken", uuid)
                put("deviceVerifyCode", deviceVerifyCode ?: "")
            }
            val headerMap: Map<String, String> = buildDCHeaderMap()
            val requestObservable = ksaAPIUserLoginImpl.login(params, headerMap)
            requestObservable.executeApi(PasswordLoginCallback(this, accessType, account.orEmpty(), false))
        }
        LoginIntegrityUtils.fetchGoogleToken(blockFun)
    }

    /**
     * A single-entry header holding the integrity token read at call time, or an empty value when
     * none has been fetched.
     */
    internal fun buildDCHeaderMap(): Map<String, String> {
        return HashMap<String, String>(1).apply {
            put("X-DID-GPI", LoginIntegrityUtils.tokenGoogleIntegrity ?: "")
        }
    }

    /**
     * Logs in with a refresh token.
     */
    fun quickLoginWithAccessToken(refreshToken: String) { // 用 token 去刷新
        // Uses the same pattern as passwordLogin, but with a refresh_token grant, and
        // QuickLoginCallback handles the result.
        val taskObserver: () -> Unit = {
            val params = HashMap<String, String>().apply {
                put("client_id", "your-client-id")
                put("client_secret", "your-client-secret")
                put("grant_type", "refresh_token")
                put("refresh_token", refreshToken)
                put("version", KSAAppBasicConfig.appVersion)
            }
            val headerMap: Map<String, String> = buildDCHeaderMap()
            val requestObservable = ksaAPIUserLoginImpl.login(params, headerMap)
            requestObservable.executeApi(QuickLoginCallback(this))
        }
        LoginIntegrityUtils.fetchGoogleToken(taskObserver)
    }

    fun phoneCodeLogin(phone: String, smsCode: String, registeredType: String?) {
        launch({
            // Exceptions thrown by phoneCodeLoginRequest surface as their message on
            // oauthTokenApiError.
            phoneCodeLoginRequest(phone, smsCode, registeredType)
        }, {
            oauthTokenApiError.postValue(it.message)
        })
    }


    fun getPhoneCode(
        phoneNumber: String,
        countryCode: String?,
        type: Int,
        isWhatsApp: Boolean,
    ) {
        // Strips "+", so "+966" becomes "966"; a null code becomes empty, and areaCode is then
        // left out of the request.
        val code = countryCode?.replace("+", "") ?: ""
        launch({
            val params = HashMap<String, String>().apply {
                put("phone", phoneNumber)
                put("type", type.toString())
                if (code.isNotEmpty()) {
                    put("areaCode", code.replace("+", ""))
                }

                // The current uid is read from KSAUserInfoController when the request is built and
                // sent as text.
                put("uid", KSAUserInfoController.getInstance().currentUid.toString())
                // smsChannel is added only for WhatsApp delivery; otherwise the parameter is
                // omitted.
                if (isWhatsApp) {
                    put("smsChannel", "7")
                }
            }
            val phoneCodeState = ksaAPIUserLoginImpl.loginService.requestVerifyCode(params)
                .executeResp()
            // An Error state and a thrown exception both report through oauthTokenApiError, so
            // this request has a single error channel.
            when (phoneCodeState) {
                is ResponseState.Success -> getPhoneCodeEvent.postValue(phoneCodeState.data)
                is ResponseState.Error -> oauthTokenApiError.postValue(phoneCodeState.exception.message)
            }
        }, {
            oauthTokenApiError.postValue(it.message)
        })
    }

    fun uploadImage(data: List<PickFileEntity>?) {
        // Only the first picked file is uploaded; a null or empty list, or an empty path, returns
        // before any coroutine starts.
        val localFilePath = data?.getOrNull(0)?.localFilePath ?: return
        if (localFilePath.isEmpty()) return
        launch({
            // Calls the String overload, and no error handler is passed to launch.
            uploadImage(localFilePath)
        })
    }
}

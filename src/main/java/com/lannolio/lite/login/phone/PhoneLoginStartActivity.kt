/*
 * Drives the phone-number login screen: the user picks a country code, requests an SMS
 * verification code, enters the five-character code and logs in. Fragment results posted under two
 * request keys start Google, Facebook or device-based login instead. Most paths show a loading
 * dialog, pass their input to the shared LoginViewModel, and wait for one of its LiveData events
 * to close the dialog and then navigate, toast or show a dialog. Between taps the activity keeps
 * the selected Country, a countdown flag that locks the send button for about sixty seconds, the
 * last phone number sent to analytics, and a flag that alternates the two Google sign-in flows.
 * initGoogleLogin must register its result launcher before the older Google flow can use it.
 */
package com.lannolio.lite.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import cn.thinkingdata.analytics.TDAnalytics
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.CommonParamUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.JsonParser
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.data.Country
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.login.LoginViewModel
import com.lannolio.lite.login.OtherLoginMethodsDialog
import com.lannolio.lite.login.R
import com.lannolio.lite.login.RegisterCompleteUserInfoActivity
import com.lannolio.lite.login.SeekOfficialAssistanceDialog
import com.lannolio.lite.login.country.CountrySelectActivity
import com.lannolio.lite.login.data.GoogleApiError
import com.lannolio.lite.login.databinding.ActivityPhoneLoginBinding
import com.lannolio.lite.login.databinding.DialogOtherLoginMethodsBinding
import com.lannolio.lite.login.databinding.DialogSeekOfficialAssistanceBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.api.entity.BanErrorBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.lifecycle.isAlive
import com.lin.router.api.LinRouter
import obrinex.R as CommonRes
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

class PhoneLoginStartActivity : BaseVBActivity<ActivityPhoneLoginBinding>() {
    companion object {
        private const val TAG = "PhoneLoginStartActivity"

        /**
         * Passes both ints as extras under "loginType" and "type". initParam reads them back, with
         * 1 as the default when an extra is absent.
         */
        fun start(context: Context, loginType: Int, type: Int) {
            val intent = Intent(context, PhoneLoginStartActivity::class.java)
            intent.putExtra("loginType", loginType)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so every listener, observer and login call below shares one view
     * model and its events.
     */
    private val mViewModel by viewModels<LoginViewModel>()
    /**
     * Last phone number reported by the focus-loss analytics event. Comparing against it keeps the
     * same number from being tracked twice in a row.
     */
    private var uploadPhoneStr: String = ""
    /**
     * Selection in effect until firstCountry or the country picker replaces it. Its code is what
     * the send-code and login requests use.
     */
    private var selectCountry: Country = Country(966, "Saudi Arabia", "Saudi Arabia", 0, "")
    /**
     * When true, the next loginGoogle call takes the Credential Manager path. loginGoogle flips it
     * on every call, so the first call after start uses the GoogleSignIn intent flow.
     */
    var currentNewGoogle: Boolean = false //上一次的登录模式是否为 新版谷歌

    private var type = 1
    private var loginType = 1

    /**
     * Handles the result of CountrySelectActivity. Only RESULT_OK with a Country under
     * "selected_country" updates the selection; a cancel or a missing extra leaves the previous
     * country in place.
     */
    private val countryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            (result.data?.getSerializableExtra("selected_country") as? Country)?.let { country ->
                HxhlLog.d(TAG, "Selected: ${country.name}, Code: ${country.code}")
                selectCountry = country
                mViewBinding.tvCountryCode.text = country.code.toString()
                GlideUtils.loadImage(mViewBinding.ivCountryCode, country.icon)
            }
        }
    }

    /**
     * Null until initGoogleLogin registers it; loginByOldGoogle hands it to the view model.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Activity Result API registration is only allowed before the activity reaches STARTED, so
     * initViewObservable, which calls this, has to run before onStart. initLogin is called on the
     * view model first.
     */
    private fun initGoogleLogin() {
        mViewModel.initLogin(this)
        launcher = registerForActivityResult(//注册登录拉起谷歌登录框，和数据回调
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when the task failed, so reaching the next
                    // lines means an account was returned. Its ID token and its Gson form are sent
                    // to the server login.
                    val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                    KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_GOOGLE_LOGIN_SUCCESS)
                    LoginThinkingAnalytics.trackThirdTokenGet(2, "success", null, null)
                    HxhlLog.i(TAG, "loginByGoogle success")
                    mViewModel.newRequestThirdLogin(
                        "", "", account.idToken, 4, "", "", "",
                        thirdInfo = GsonBuilderUtils.gsonToString(account)
                    )
                } catch (e: ApiException) {
                    HxhlLog.i(TAG, "loginByGoogle fail " + e.statusCode)
                    val loginErrMsg = GoogleApiError.getLoginErrMsg(0)
                    LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", loginErrMsg)
                    onGoogleLoginFail("GooGle Login failed " + GoogleApiError.getLoginErrMsg(e.statusCode))
                }
            } else {
                val loginErrMsg = GoogleApiError.getLoginErrMsg(0)
                LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", loginErrMsg)
                onGoogleLoginFail("GooGle Login failed " + GoogleApiError.getLoginErrMsg(0))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_phone_login

    override fun initParam(savedInstanceState: Bundle?) {
        fullScreen()
        // Both extras default to 1 when the activity is started without start().
        loginType = intent.getIntExtra("loginType", 1)
        type = intent.getIntExtra("type", 1)
    }

    override fun initViewData() {
        mViewBinding.root.applyInsets(mViewBinding.root, mViewBinding.root)

        // Back opens OtherLoginMethodsDialog rather than closing the screen. Results posted under
        // "other_login_request_key" are handled in initViewObservable.
        mViewBinding.ivBack.setOnDoubleClickListener {
            val otherLoginMethodsDialog: BaseVBDialogFragment<DialogOtherLoginMethodsBinding> = OtherLoginMethodsDialog()
            otherLoginMethodsDialog.show(
                supportFragmentManager,
                "OtherLoginMethodsDialog"
            )
        }

        // Results posted under "seek_official_assistance_request_key" lead to fastLogin in
        // initViewObservable.
        mViewBinding.quickLogin.setOnDoubleClickListener {
            val dialog: BaseVBDialogFragment<DialogSeekOfficialAssistanceBinding> = SeekOfficialAssistanceDialog()
            dialog.show(supportFragmentManager, "SeekOfficialAssistanceD")
        }

        // 点击弹出选择国家和区号
        mViewBinding.layChooseCountry.setOnClickListener {
            CountrySelectActivity.startCountySelect(this, countryLauncher)
        }

        // 登录
        mViewBinding.loginBtn.setOnDoubleClickListener {
            // The checks run in order. An empty phone number is rejected before the code is looked
            // at, and the code must be exactly 5 characters after trimming; for example "1234" or
            // "123456" shows the enter-code toast.
            val phone = mViewBinding.etPhone.text.toString().trim()
            val verCode = mViewBinding.etVertical.text.toString().trim()

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(CommonRes.string.please_enter_your_phone_number)
                return@setOnDoubleClickListener
            }
            if (verCode.length != 5) {
                ToastUtil.showToast(R.string.enter_the_verification_code)
                return@setOnDoubleClickListener
            }
            // The country and number are stored on PhoneLogin before the request, so they match
            // what was submitted.
            PhoneLogin.recordThisLoginCountryData = selectCountry
            PhoneLogin.recordThisLoginPhoneNumber = phone

            // The loading dialog stays until one of the observers in initViewObservable dismisses
            // it.
            showLoadingDialog(this, stringRes = CommonRes.string.loading_toast_02, transparent = true)
            // Any "+" is stripped so the view model receives digits only, e.g. "+966" becomes
            // "966".
            val code = selectCountry.code.toString().replace("+", "")
            mViewModel.phoneCodeLogin(phone, verCode, code)
        }

        mViewBinding.sendVerifyBtn.setOnDoubleClickListener {
            // Taps are ignored while a countdown is running.
            if (isCountDowning.get()) {
                return@setOnDoubleClickListener
            }

            val phone = mViewBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(CommonRes.string.please_enter_your_phone_number)
                return@setOnDoubleClickListener
            }
            PhoneLogin.recordThisLoginCountryData = selectCountry
            PhoneLogin.recordThisLoginPhoneNumber = phone
            showLoadingDialog(this, stringRes = CommonRes.string.loading_toast_02, transparent = true)
            // The countdown does not start here; it starts when getPhoneCodeEvent fires.
            mViewModel.getPhoneCode(phone, selectCountry.code.toString(), 1, false)

            // 自定义事件: 请求发送验证码时
            if (ThinkingAnalyticsManager.sdkEnabled.get()) {
                try {
                    val properties = JSONObject().apply {
                        put("verify_ask_id", phone)
                        put("verify_ask_type", "send")
                        put("verify_ask_source", "new_reg_log")
                        put("verify_ask_send_method", 7)
                    }
                    TDAnalytics.track("game_verify_request", properties)
                    ThinkingAnalyticsManager.getLogger().d("sendEventTrack: game_verify_request $properties", false)
                } catch (throwable: Throwable) {
                }
            }
        }

        // On focus loss, a number longer than 5 raw characters is tracked once. For example,
        // leaving the field with "5512345" sends game_phone_input, and leaving again with the same
        // text sends nothing until the text changes.
        mViewBinding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val phoneStr = mViewBinding.etPhone.text.toString()
                if (phoneStr.length > 5) {
                    if (uploadPhoneStr != phoneStr) {
                        val code = selectCountry.code?.toString() ?: ""
                        val codeWithPrefix = "+$code"

                        // 自定义事件: 输入电话号码并失去焦点时
                        if (ThinkingAnalyticsManager.sdkEnabled.get()) {
                            try {
                                val properties = JSONObject().apply {
                                    put("mobile_area_code", codeWithPrefix)
                                    put("entered_phone_number", phoneStr)
                                }
                                TDAnalytics.track("game_phone_input", properties)
                                ThinkingAnalyticsManager.getLogger().d("sendEventTrack: game_phone_input $properties", false)
                            } catch (throwable: Throwable) {
                            }
                        }
                        uploadPhoneStr = phoneStr
                    }
                }
            }
        }

        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // While a countdown runs, both buttons are left alone so send stays disabled.
            // Otherwise fewer than 6 trimmed characters, such as "12345", disable both buttons.
            // Six or more only enable send, because login also needs a five-character code, which
            // the code field's watcher checks.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()?.trim()
                if (!isCountDowning.get()) {
                    if (str.isNullOrEmpty() || str.length < 6) {
                        mViewBinding.loginBtn.isEnabled = false
                        mViewBinding.sendVerifyBtn.isEnabled = false
                    } else {
                        mViewBinding.sendVerifyBtn.isEnabled = true
                    }
                }
            }
        })

        mViewBinding.etVertical.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()?.trim()
                // Login is enabled only with exactly 5 trimmed code characters and more than 5
                // phone characters. The phone side here uses the raw, untrimmed length.
                mViewBinding.loginBtn.isEnabled =
                    !str.isNullOrEmpty() && str.length == 5 && mViewBinding.etPhone.length() > 5
            }
        })
    }

    override fun initViewObservable() {
        // Base view model events are wired first, before the screen-specific observers below.
        observeBaseViewModelEvents(mViewModel)

        // A ban event only closes the loading dialog here; this observer shows nothing else.
        mViewModel.userBanedLiveData.observe(this) {
            dismissLoadingDialog(this)
        }

        // finish() only schedules closing the activity, so allLoginLogic still runs for the same
        // bundle when "finish" is true.
        supportFragmentManager.setFragmentResultListener(
            "other_login_request_key",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("finish", false)) {
                finish()
            }
            allLoginLogic(bundle)
        }
        supportFragmentManager.setFragmentResultListener(
            "seek_official_assistance_request_key",
            this
        ) { _, bundle ->
            fastLogin(
                bundle.getInt("quickRegistered"),
                bundle.getInt("newDevice")
            )
        }

        // 获取注册用户默认国籍数据
        mViewModel.firstCountry.observe(this) { country ->
            if (country == null) return@observe
            HxhlLog.d(TAG, "Selected: ${country.name}, Code: ${country.code}")
            selectCountry = country
            mViewBinding.tvCountryCode.text = "+${country.code}"
            GlideUtils.loadImage(mViewBinding.ivCountryCode, country.icon)
        }

        mViewModel.oauthTokenApiError.observe(this) {
            dismissLoadingDialog(this)
            ToastUtil.showToast(it)
        }
        //登录失败，数据异常或账号异常
        mViewModel.loginFailAccountEvent.observe(this) { result ->
            dismissLoadingDialog(this)
            if (result != null) {
                // Only two API codes get special handling; any other code shows the server message
                // as a toast.
                when (result.getApiCode()) {
                    // Parsing the message into BanErrorBean runs on the IO dispatcher.
                    104 -> lifecycleScope.launch(Dispatchers.IO) {
                        val banErrorBean = JsonParser.parseJsonObject(result.message, BanErrorBean::class.java)
                        if (banErrorBean != null) {
                            withContext(Dispatchers.Main) {
                            }
                        }
                    }

                    // Shows a notice with a single button, whose body joins two string resources
                    // on separate lines.
                    50014 -> {
                        val title = getString(CommonRes.string.safety_notice)
                        showConfirmDialog(
                            this,
                            title,
                            getString(CommonRes.string.safety_notice_hint_1) + "\n" + getString(CommonRes.string.safety_notice_hint_2),
                            hideCancel = true
                        )
                    }

                    else -> ToastUtil.showToast(result.message)
                }
            }
        }
        // 登录成功，跳转主页
        mViewModel.loginSuccessEvent.observe(this) {
            dismissLoadingDialog(this)
            val request = LinRouter.build("main/MainActivity")
            request.from(this)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back on the
            // main screen cannot return to login.
            request.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            request.flagsEnabled = true
            request.navigate(null)
        }
        //跳转到完善信息页
        mViewModel.registerPerfectStartActivityEvent.observe(this) {
            dismissLoadingDialog(this)
            // Only a non-empty value opens profile completion, and it is passed as the temporary
            // uid. registryLogType 1 maps to registerType 1 and any other value to 2; the raw
            // value is passed as well.
            if (it != null && it.isNotEmpty()) {
                val intent = Intent(this@PhoneLoginStartActivity, RegisterCompleteUserInfoActivity::class.java)
                intent.putExtra("key_registerType", if (mViewModel.registryLogType == 1) 1 else 2)
                intent.putExtra("key_tempUid", it)
                intent.putExtra("key_login_type", mViewModel.registryLogType)
                startActivity(intent)
                // This screen is finished, so pressing back on profile completion does not return
                // here.
                finish()
            }
        }

        // 验证码接口
        mViewModel.getPhoneCodeEvent.observe(this) {
            dismissLoadingDialog(this)
            // 注册打点
            KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_PHONE_REGISTER)
            startCountDown()
        }

        // The launcher is registered after the fragment result listeners and LiveData observers
        // are attached. The default-country request starts only once the firstCountry observer
        // exists.
        initGoogleLogin()
        mViewModel.getCountryCodeByIp()
    }

    /**
     * Builds a login from device identifiers. The Android ID fills the first two arguments, and
     * the token argument is getXTD's value, or the Android ID again when that value is empty; in
     * that case the call sends (id, id, id, 11, ...). The loading dialog cannot be cancelled, so
     * it stays until a result observer closes it.
     */
    private fun fastLogin(quickRegistered: Int, newDevice: Int) {
        val fcmToken = RetrofitClientManager.getInstance().getXTD()
        val androidId = TelephonyUtils.getAndroidId(RetrofitClientManager.getInstance().getAppContext())
        val loadingMsg = ResUtils.getString(CommonRes.string.loading_toast_02)
        showLoadingDialog(this, loadingMsg, canCance = false)
        if (TextUtils.isEmpty(fcmToken)) {
            mViewModel.newRequestThirdLogin(
                androidId, androidId, androidId, 11, "", "", "",
                quickRegistered, newDevice
            )
        } else {
            mViewModel.newRequestThirdLogin(
                androidId, androidId, fcmToken, 11, "", "", "",
                quickRegistered, newDevice
            )
        }
    }

    // 是否处于倒计时的标志位
    var isCountDowning: AtomicBoolean = AtomicBoolean(false)

    /**
     * Locks the send button for 60 ticks one second apart, counting "59s" down to "0s", so about
     * 60 seconds pass before the send label returns. Afterwards send is re-enabled only if the
     * phone field still holds more than 5 characters. Because the coroutine runs in
     * lifecycleScope, it is cancelled with the activity.
     */
    private fun startCountDown() {
        isCountDowning.compareAndSet(false, true)
        lifecycleScope.launch {
            if (!this@PhoneLoginStartActivity.isAlive()) {
                return@launch
            }
            mViewBinding.sendVerifyBtn.isEnabled = false
            for (count in 59 downTo 0) {
                mViewBinding.sendVerifyBtn.text = "${count}s"
                delay(1000L)
            }
            isCountDowning.compareAndSet(true, false)
            mViewBinding.sendVerifyBtn.isEnabled = mViewBinding.etPhone.length() > 5
            mViewBinding.sendVerifyBtn.text = ResUtils.getString(CommonRes.string.send)
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled, then asks Credential Manager for a Google
     * ID token. Account filtering is off, so all device accounts are offered; auto-select is on,
     * and each call supplies a new nonce from generateString(16).
     */
    fun loginByNewGoogle() {
        showLoadingDialog(this, stringRes = CommonRes.string.loading_toast_02, canCance = false)
        HxhlLog.d(TAG, "use loginByNewGoogle")
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(getString(CommonRes.string.firebase_android_client_id))
            .setAutoSelectEnabled(true)
            .setNonce(CommonParamUtil.generateString(16))
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val credentialManager = CredentialManager.create(this)

        lifecycleScope.launch {
            try {
                // The credential request is capped at 20000 ms. On expiry withTimeout throws
                // TimeoutCancellationException, which the first catch turns into the "timeout"
                // failure.
                withTimeout(20000L) {
                    val result = credentialManager.getCredential(
                        context = this@PhoneLoginStartActivity,
                        request = request
                    )
                    val credential = result.credential
                    when (credential) {
                        is CustomCredential -> {
                            // Only a CustomCredential of the Google ID token type is accepted;
                            // every other type is reported as a failure with code 0.
                            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                try {
                                    val googleIdTokenCredential = GoogleIdTokenCredential
                                        .createFrom(credential.data)

                                    LoginThinkingAnalytics.trackThirdTokenGet(2, "success", null, null)
                                    mViewModel.newRequestThirdLogin(
                                        "", "", googleIdTokenCredential.idToken, 4, "", "", "",
                                        thirdInfo = GsonBuilderUtils.gsonToString(googleIdTokenCredential)
                                    )
                                } catch (e: GoogleIdTokenParsingException) {
                                    LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", e.message)
                                    onGoogleLoginFail("GooGle Login failed " + GoogleApiError.getLoginErrMsg(0))
                                }
                            } else {
                                // Catch any unrecognized custom credential type here.
                                val loginErrMsg = GoogleApiError.getLoginErrMsg(0)
                                LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", loginErrMsg)
                                onGoogleLoginFail("GooGle Login failed " + GoogleApiError.getLoginErrMsg(0))
                            }
                        }

                        else -> {
                            // Catch any unrecognized credential type here.
                            val loginErrMsg = GoogleApiError.getLoginErrMsg(0)
                            LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", loginErrMsg)
                            onGoogleLoginFail("GooGle Login failed " + GoogleApiError.getLoginErrMsg(0))
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", e.message)
                onGoogleLoginFail("timeout")
            } catch (e: Exception) {
                LoginThinkingAnalytics.trackThirdTokenGet(2, "fail", "0", e.message)
                onGoogleLoginFail(e.message ?: "")
            }
        }
    }

    /**
     * Relies on launcher having been registered by initGoogleLogin; the account comes back through
     * that launcher's callback.
     */
    fun loginByOldGoogle() {
        HxhlLog.d(TAG, "use loginByOldGoogle")
        showLoadingDialog(this, stringRes = CommonRes.string.loading_toast_02, canCance = false)
        mViewModel.loginByGoogle(launcher)
    }

    /**
     * Created afresh on each loginFaceBook call. onActivityResult forwards results to it, which is
     * how the Facebook callback gets invoked.
     */
    var loginCallManager: CallbackManager? = null

    /**
     * Registers the callback before calling logIn with the public_profile and email permissions.
     * Cancel and error only send analytics; the loading dialog appears only on success, when the
     * access token is sent to the server login.
     */
    fun loginFaceBook() {
        loginCallManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(loginCallManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                LoginThinkingAnalytics.trackThirdTokenGet(1, "cancel", null, null)
            }

            override fun onError(error: FacebookException) {
                LoginThinkingAnalytics.trackThirdTokenGet(1, "fail", null, null)
            }

            override fun onSuccess(result: LoginResult) {
                LoginThinkingAnalytics.trackThirdTokenGet(1, "success", null, null)
                KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_FACEBOOK_LOGIN_SUCCESS)
                val loadingMsg = ResUtils.getString(CommonRes.string.loading_toast_02)
                showLoadingDialog(this@PhoneLoginStartActivity, loadingMsg, canCance = false)
                mViewModel.newRequestThirdLogin("", "", result.accessToken.token, 5, "", "", "")
            }
        })
        LoginManager.getInstance().logIn(this, listOf("public_profile", "email"))
    }

    /**
     * Alternates between the flows. With currentNewGoogle false, its start value, this call uses
     * the older flow and sets the flag true; a second call uses Credential Manager, and a third
     * the older flow again.
     */
    fun loginGoogle() {
        if (currentNewGoogle) {
            currentNewGoogle = false
            loginByNewGoogle()
        } else {
            currentNewGoogle = true
            loginByOldGoogle()
        }
    }

    /**
     * Facebook login results arrive through this callback. Without the forwarding line, the
     * callback registered in loginFaceBook would not fire.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginCallManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads three ints from the fragment result bundle; missing keys read as 0. loginKeyType 1
     * starts Google, 2 starts Facebook, and 11 starts fastLogin with the bundle's two flags. Any
     * other value, including a missing key, does nothing.
     */
    private fun allLoginLogic(bundle: Bundle) {
        val loginKeyType = bundle.getInt("loginKeyType")
        val quickRegistered = bundle.getInt("quickRegistered")
        val newDevice = bundle.getInt("newDevice")
        when (loginKeyType) {
            1 -> loginGoogle()
            2 -> loginFaceBook()
            11 -> fastLogin(quickRegistered, newDevice)
        }
    }

    /**
     * The loading dialog is dismissed before super.onDestroy, so it does not stay attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        dismissLoadingDialog(this)
        super.onDestroy()
    }

    //谷歌登录失败
    fun onGoogleLoginFail(error: String) {
        // Shared failure path for both Google flows. The loading dialog closes first; the exact
        // string "timeout" maps to the network-timeout resource, and any other string, such as
        // "GooGle Login failed ...", is shown as it is.
        dismissLoadingDialog(this)
        HxhlLog.i(TAG, "loginByGoogle onLoginFail:$error")
        if ("timeout" == error) {
            ToastUtil.showToast(CommonRes.string.network_timeout)
        } else {
            ToastUtil.showToast(error)
        }
        // Signing out of the GoogleSignIn client, when it exists, means the next attempt with the
        // older flow does not reuse the previously chosen account.
        mViewModel.googleSignInClient?.signOut()
    }
}

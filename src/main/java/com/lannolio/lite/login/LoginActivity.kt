/*
 * Runs the login screen. Google sign-in goes through either the legacy GoogleSignIn intent (the
 * registered launcher) or Credential Manager, and both hand the ID token to
 * loginViewModel.newRequestThirdLogin. The view model answers through LiveData events that this
 * activity observes to navigate to main, show errors, open registration or handle bans. Before any
 * login, initLoginData clears the stored account, room, RTC and socket state. The privacy checkbox
 * is persisted in MMKV, and the PAG and SVGA animations follow onResume, onStop and onDestroy.
 */
package com.lannolio.lite.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.TDAnalytics
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.utils.CommonParamUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.JsonParser
import com.lannolio.lite.commom.utils.MMKVFetcher
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.commom.view.ColorClickSpan
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.login.data.GoogleApiError
import com.lannolio.lite.login.databinding.ActivityLoginBinding
import com.lannolio.lite.login.delegate.LoginActivityDelegate
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.BanErrorBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.enums.SVGASourceEnum
import com.opensource.svgaplayer.utils.SVGAParserUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.socket.WebSocketController
import obrinex.R as CommonR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@LinRoute
class LoginActivity : BaseVBActivity<ActivityLoginBinding>(), IBaseView {

    /**
     * Stays null until initGoogleLogin registers it; loginByOldGoogle hands this value to the view
     * model as it is.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    private val TAG: String = "LoginActivity"

    internal val loginViewModel: LoginViewModel by viewModels()

    /**
     * Lazy, so the delegate is built on first use, after the activity exists, and the same
     * instance serves every later call.
     */
    private val delegateExt by lazy {
        LoginActivityDelegate(this)
    }

    override fun getLayoutId() = R.layout.activity_login

    /**
     * Calls loginViewModel.initLogin(this) first, then registers the result callback; androidx
     * only accepts registerForActivityResult before the activity is STARTED.
     */
    fun initGoogleLogin() {
        loginViewModel.initLogin(this)
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null) {
                // A non-null result intent is turned into a sign-in Task whose outcome is read
                // synchronously below.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws the ApiException stored in a failed task, so every failure
                    // path with a status code ends up in the catch block.
                    val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                    KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_GOOGLE_LOGIN_SUCCESS)
                    LoginThinkingAnalytics.trackThirdTokenGet(
                        loginPlatform = 2,
                        result = "success",
                        errorCode = null,
                        errorMsg = null
                    )
                    HxhlLog.i(TAG, "loginByGoogle success")
                    // The ID token is sent with the whole account serialized to JSON as thirdInfo;
                    // the empty strings and 4 fill the same positions as in loginByNewGoogle.
                    loginViewModel.newRequestThirdLogin(
                        "", "", account.idToken, 4, "", "", "",
                        thirdInfo = GsonBuilderUtils.gsonToString(account)
                    )
                } catch (e: ApiException) {
                    HxhlLog.i(TAG, "loginByGoogle fail ${e.statusCode}")
                    LoginThinkingAnalytics.trackThirdTokenGet(
                        loginPlatform = 2,
                        result = "fail",
                        errorCode = e.statusCode.toString(),
                        errorMsg = GoogleApiError.getLoginErrMsg(e.statusCode)
                    )
                    // onGoogleLoginFail also closes the loading dialog opened in loginByOldGoogle.
                    onGoogleLoginFail("GooGle Login failed ${GoogleApiError.getLoginErrMsg(e.statusCode)}")
                }
            } else {
                // No result intent counts as a failure with code 0, both in analytics and in the
                // toast text.
                LoginThinkingAnalytics.trackThirdTokenGet(
                    loginPlatform = 2,
                    result = "fail",
                    errorCode = "0",
                    errorMsg = GoogleApiError.getLoginErrMsg(0)
                )
                onGoogleLoginFail("GooGle Login failed ${GoogleApiError.getLoginErrMsg(0)}")
            }
        }
    }

    override fun initParam(bundle: Bundle?) {
        // super<IBaseView> picks IBaseView's implementation explicitly, as Kotlin requires when
        // more than one supertype provides this member.
        super<IBaseView>.initParam(bundle)
        fullScreen()
        navigationPaddingBottom(this)
    }

    override fun initViewData() {
        super<IBaseView>.initViewData()

        try {
            // Any Throwable from the analytics logout is swallowed so that it cannot stop the
            // screen from building.
            TDAnalytics.logout()
        } catch (_: Throwable) {
        }

        // Runs after the base setup, so mViewBinding is usable for the animations, the privacy
        // text and the debug label.
        initLoginAnimation()
        delegateExt.initViewConfig()
        privacyChekedInit()
        initDebugLayout()
    }

    private fun onChangeEnvClick(view: View?) {
        delegateExt.changeEnv()
    }

    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()

        // The observers are bound to this activity's lifecycle and get events only while it is at
        // least STARTED.
        loginViewModel.userBanedLiveData.observe(this) {
            onUserBanned(it)
        }

        loginViewModel.registerPerfectStartActivityEvent.observe(this) {
            openRegisterCompleteUserInfo(it)
        }

        loginViewModel.loginStyleEvent.observe(this) { style ->
            onLoginStyleChanged(style)
        }
        loginViewModel.oauthTokenApiError.observe(this) { message ->
            showLoginErrorToast(message)
        }
        // navigateToMain takes a Unit parameter only so that it fits the observer lambda; Unit is
        // passed.
        loginViewModel.loginSuccessEvent.observe(this) { navigateToMain(Unit) }
        loginViewModel.loginFailAccountEvent.observe(this, ::onApiResult)
        // Called after all observers are registered, so the requests it starts already have
        // listeners for their events.
        initLoginData()
    }

    /**
     * Alternates between the two flows on each call. Starting from false, the first tap runs
     * loginByOldGoogle and sets true, the second runs loginByNewGoogle and sets false, and so on.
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
     * The only state loginGoogle reads and flips; it starts false, so the legacy flow is tried
     * first.
     */
    var currentNewGoogle = false

    fun loginByOldGoogle() {
        HxhlLog.d(TAG, "use loginByOldGoogle")
        // canCance = false stops the user from dismissing the dialog, so onGoogleLoginFail,
        // navigateToMain, onApiResult or the other observers must close it.
        showLoadingDialog(this, stringRes = CommonR.string.loading_toast_02, canCance = false)
        loginViewModel.loginByGoogle(launcher)
    }

    fun loginByNewGoogle() {
        showLoadingDialog(this, stringRes = CommonR.string.loading_toast_02, canCance = false)
        HxhlLog.d(TAG, "use loginByNewGoogle")
        // A fresh 16-character nonce from CommonParamUtil.generateString is set on every request.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false) // true=仅已授权，false=显示所有Google账户
            .setServerClientId(getString(CommonR.string.firebase_android_client_id))
            .setAutoSelectEnabled(true)
            .setNonce(CommonParamUtil.generateString(16))
            .build()

        // 2. 构建凭证请求
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption).build()

        // 3. 执行登录请求（启动登录界面）

        val credentialManager = CredentialManager.create(this)
        // 启动协程处理结果
        lifecycleScope.launch {
            // The 20000 ms timeout throws TimeoutCancellationException, which is an Exception, so
            // its catch must stay before the general catch or timeouts would lose their own
            // message.
            try {
                // 添加20秒超时
                withTimeout(20000) {
                    // getCredential suspends while the system sign-in UI is shown; a cancel or a
                    // missing credential surfaces as an exception in the general catch.
                    val result = credentialManager.getCredential(this@LoginActivity, request)
                    // 4. 解析登录结果
                    val credential = result.credential
                    // Only a CustomCredential of the Google ID token type is accepted; any other
                    // credential is reported as a code-0 failure.
                    if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        try {
                            // createFrom throws GoogleIdTokenParsingException when the credential
                            // data cannot be read as a Google ID token.
                            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                            val idToken = googleIdTokenCredential.idToken
                            LoginThinkingAnalytics.trackThirdTokenGet(
                                loginPlatform = 2,
                                result = "success",
                                errorCode = null,
                                errorMsg = null
                            )
                            // Same call shape as the legacy flow, except thirdInfo serializes the
                            // GoogleIdTokenCredential instead of a GoogleSignInAccount.
                            loginViewModel.newRequestThirdLogin(
                                "", "", idToken, 4, "", "", "",
                                thirdInfo = GsonBuilderUtils.gsonToString(googleIdTokenCredential)
                            )
                        } catch (e: GoogleIdTokenParsingException) {
                            LoginThinkingAnalytics.trackThirdTokenGet(
                                loginPlatform = 2,
                                result = "fail",
                                errorCode = "0",
                                errorMsg = e.message
                            )
                            onGoogleLoginFail("GooGle Login failed ${GoogleApiError.getLoginErrMsg(0)}")
                        }
                    } else {
                        LoginThinkingAnalytics.trackThirdTokenGet(
                            loginPlatform = 2,
                            result = "fail",
                            errorCode = "0",
                            errorMsg = GoogleApiError.getLoginErrMsg(0)
                        )
                        onGoogleLoginFail("GooGle Login failed ${GoogleApiError.getLoginErrMsg(0)}")
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // 处理超时情况
                LoginThinkingAnalytics.trackThirdTokenGet(
                    loginPlatform = 2,
                    result = "fail",
                    errorCode = "0",
                    errorMsg = e.message
                )
                // The literal "timeout" is a sentinel that onGoogleLoginFail compares against to
                // show the localized network-timeout string.
                onGoogleLoginFail("timeout")
            } catch (e: Exception) {
                // 处理其他异常
                LoginThinkingAnalytics.trackThirdTokenGet(
                    loginPlatform = 2,
                    result = "fail",
                    errorCode = "0",
                    errorMsg = e.message
                )
                // A null exception message becomes an empty string, so the toast still gets a
                // non-null value.
                onGoogleLoginFail(e.message ?: "")
            }
        }
    }

    /**
     * Shared failure path for both Google flows: it closes the dialog, logs, shows a toast and
     * signs out the view model's Google client; the ?. skips the sign-out when no client exists.
     */
    fun onGoogleLoginFail(error: String) {
        dismissLoadingDialog(this)
        HxhlLog.i(TAG, "loginByGoogle onLoginFail:$error")
        // Exact string equality, so only the sentinel from the timeout catch gets the localized
        // text; every other value is shown as it is.
        if (error == "timeout") {
            ToastUtil.showToast(CommonR.string.network_timeout)
        } else {
            ToastUtil.showToast(error)
        }
        loginViewModel.googleSignInClient?.signOut()
    }

    /**
     * Every request code is passed to the delegate after super has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        delegateExt.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The delegate and the animations are released before super.onDestroy, while the binding
        // is still in use.
        delegateExt.unRegisterFacebook()
        releaseLoginAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Restarts what pauseLoginAnimation stopped in onStop; on the first resume it also starts
        // playback if the SVGA has not loaded yet.
        resumeLoginAnimation()
    }

    override fun onStop() {
        super.onStop()
        pauseLoginAnimation()
        // Page exit is tracked on each onStop, so it can fire several times during one visit when
        // the app goes to the background.
        CommonThinkingAnalytics.trackPageExit("login_page")
    }

    /**
     * Closes the loading dialog before routing to main; this activity is not finished here.
     */
    private fun navigateToMain(unused: Unit) {
        dismissLoadingDialog(this)
        LinRouter.createRequest("main/MainActivity").apply {
            setContext(this@LoginActivity)
            setExecuted(true)
            navigate(null)
        }
    }

    /**
     * Resets the signed-in session: account and user info are nulled, the in-room flag is cleared,
     * the RTC room is left, socket callbacks are dropped and the socket connection cycle is
     * stopped. After that, Google login, the view config and the login style are set up.
     */
    private fun initLoginData() {
        val userInfoController = KSAUserInfoController.getInstance()
        userInfoController.setCurrentAccount(null, null)
        userInfoController.setUserInfo(null)
        AvRoomDataManager.getInstance().isInRoom = false
        AppEngineManager.getInstance().leaveRtcRoom()
        WebSocketController.getInstance().callbacks.clear()
        AppWebSocketManager.stopConnectionCycle()
        HxhlLog.e("SocketController", "loginUserOut")

        initGoogleLogin()
        delegateExt.initViewConfig()
        // The local login style is loaded before the remote request keyed by the xtd ID; a null
        // xtd is sent as an empty string.
        loginViewModel.initLocalAppLoginStyle()
        HxhlLog.d(TAG, "get tongdun Id =" + RetrofitClientManager.getInstance().xtd)
        loginViewModel.requestAppLoginStyleByTDId(RetrofitClientManager.getInstance().xtd ?: "")
    }

    private fun privacyChekedInit() {
        // Restores the saved state, defaulting to false when the key is missing; the listener is
        // attached afterwards, so this restore does not write back.
        mViewBinding.checkboxPrivacy.isChecked =
            MMKVFetcher.fetch().getBoolean("checkboxPrivacy", false)
        mViewBinding.checkboxPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            onPrivacyCheckChanged(buttonView, isChecked)
        }

        val str1 = getString(CommonR.string.login_privacy_text_02)
        val str2 = getString(CommonR.string.login_tips_02)
        // Both link texts are inserted into one formatted string; the spans are then found again
        // by indexOf.
        val fullText = getString(R.string.key_logging_in_tip, str1, str2)

        val spannableString = SpannableString(fullText)

        val span1 = ColorClickSpan(
            getCompatColor(CommonR.color.color_f2b17c),
            true,
            this::onAgreementClick
        )
        // For example, if str1 starts at index 10 and is 14 chars long, the span covers [10, 24).
        // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its
        // end.
        val startIndex1 = spannableString.indexOf(str1)
        spannableString.setSpan(
            span1,
            spannableString.indexOf(str1),
            startIndex1 + str1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val span2 = ColorClickSpan(
            getCompatColor(CommonR.color.color_f2b17c),
            true,
            this::onTermsClick
        )
        val startIndex = spannableString.indexOf(str2)
        spannableString.setSpan(
            span2,
            spannableString.indexOf(str2),
            startIndex + str2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvLoginPrivacy.text = spannableString
        // LinkMovementMethod passes taps on the text to the click spans; without it the callbacks
        // would never run.
        mViewBinding.tvLoginPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onPrivacyCheckChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Written on every toggle under the same key that privacyChekedInit reads.
        MMKVFetcher.fetch().putBoolean("checkboxPrivacy", isChecked)
    }

    /**
     * Opens the WebView route with a URL built on the configured base URL, so it follows the
     * current environment.
     */
    private fun onTermsClick(view: View) {
        LinRouter.createRequest("webView/WebViewActivity").apply {
            setContext(this@LoginActivity)
            putString(
                "url",
                "${KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl}/front/agreement/termsen_ksa.html"
            )
            navigate(null)
        }
    }

    private fun onAgreementClick(view: View) {
        LinRouter.createRequest("webView/WebViewActivity").apply {
            setContext(this@LoginActivity)
            putString(
                "url",
                "${KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl}/front/agreement/agreementen_ksa.html"
            )
            navigate(null)
        }
    }

    /**
     * stopAnimation(false) stops without clearing, unlike releaseLoginAnimation which passes true;
     * the SVGA callback is told about the pause directly.
     */
    private fun pauseLoginAnimation() {
        mViewBinding.welcome.pause()
        mViewBinding.svgaCenter.let {
            it.stopAnimation(false)
            it.callback?.onPause()
        }
    }

    private fun resumeLoginAnimation() {
        mViewBinding.welcome.play()
        mViewBinding.svgaCenter.startAnimation()
    }

    /**
     * The PAG asset depends on isArLanguage; setPath returns false when the asset cannot be
     * loaded, and then only an error is logged.
     */
    private fun initLoginAnimation() {
        val welcomeAssetPath = if (isArLanguage()) {
            "login_welcome_ar.pag"
        } else {
            "login_welcome.pag"
        }

        mViewBinding.welcome.let {
            if (it.setPath("assets://$welcomeAssetPath")) {
                // A repeatCount of 0 makes the PAG view loop without end.
                it.repeatCount = 0
                it.play()
            } else {
                HxhlLog.e(TAG, "登录欢迎 PAG 资源加载失败：$welcomeAssetPath")
            }
        }

        SVGAParserUtils.f(
            "login_center.svga",
            SVGASourceEnum.assetsSource,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Parsing finishes asynchronously and may complete before the binding is ready
                    // or after the activity is finishing; then the entity goes to a() and is not
                    // shown.
                    if (!isViewBindingInit() || isFinishing || isDestroyed) {
                        videoItem.a()
                        return
                    }
                    mViewBinding.svgaCenter.let {
                        // loops = 0 makes the SVGA repeat without end.
                        it.loops = 0
                        it.videoItem = videoItem
                        // Starts only when RESUMED; otherwise the next onResume starts it through
                        // resumeLoginAnimation.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            it.startAnimation()
                        }
                    }
                }

                override fun onError() {
                    HxhlLog.e(TAG, "登录页 SVGA 资源加载失败：login_center.svga")
                }
            }
        )
    }

    /**
     * Clearing the PAG composition and stopping the SVGA with true leaves neither view holding its
     * content after destroy.
     */
    private fun releaseLoginAnimation() {
        mViewBinding.welcome.let {
            it.pause()
            it.setComposition(null)
        }

        mViewBinding.svgaCenter.let {
            it.stopAnimation(true)
        }
    }


    /**
     * The layout gets the style even when it is null.
     */
    private fun onLoginStyleChanged(style: AppLoginStyle?) {
        mViewBinding.loginLayout.setData(style)
        if (style == null) return
    }

    /**
     * Closes the dialog first in every case; a null result stops there with no message.
     */
    private fun onApiResult(result: ApiServiceResult<KSAAccountInfo>?) {
        dismissLoadingDialog(this)
        if (result != null) {
            when (result.getApiCode()) {
                // account banned: the message carries the ban details
                104 -> {
                    // Parsing the ban details from the message runs on the IO dispatcher, and only
                    // a non-null result moves on to the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val banInfo =
                            JsonParser.parseJsonObject(result.message, BanErrorBean::class.java)
                        if (banInfo != null) {
                            withContext(Dispatchers.Main) {
                            }
                        }
                    }
                }

                // extra safety verification required
                50014 -> {
                    val title = getString(CommonR.string.safety_notice)
                    val content =
                        getString(CommonR.string.safety_notice_hint_1) + "\n" + getString(CommonR.string.safety_notice_hint_2)
                    showConfirmDialog(
                        this,
                        title = title,
                        content = content,
                        hideCancel = true
                    )
                }

                else -> {
                    // Any other code shows the server message as a toast.
                    ToastUtil.showToast(result.message)
                }
            }
        }
    }

    /**
     * A null or empty tempUid only closes the dialog. Otherwise registration opens with type 2,
     * the temporary UID and the view model's registryLogType, and finish() removes this screen
     * from the back stack.
     */
    private fun openRegisterCompleteUserInfo(tempUid: String?) {
        dismissLoadingDialog(this)
        if (tempUid.isNullOrEmpty()) return
        val intent = Intent(this, RegisterCompleteUserInfoActivity::class.java)
        intent.putExtra("key_registerType", 2)
        intent.putExtra("key_tempUid", tempUid)
        intent.putExtra(
            "key_login_type",
            loginViewModel.registryLogType
        )
        startActivity(intent)
        finish()
    }

    /**
     * Only closes the loading dialog; the ban details in bean are not used here.
     */
    private fun onUserBanned(bean: BanErrorBean?) {
        dismissLoadingDialog(this)
    }

    /**
     * Covers OAuth token errors from the view model; the message is passed to the toast as it is,
     * even when null.
     */
    private fun showLoginErrorToast(message: String?) {
        dismissLoadingDialog(this)
        ToastUtil.showToast(message)
    }

    /**
     * The environment switch is shown only while KSAAppBasicConfig.ready is false. The label
     * follows devMode, and any value other than 0, 1 or 2 shows the same label as 1.
     */
    private fun initDebugLayout() {
        if (!KSAAppBasicConfig.ready) {
            mViewBinding.tvChangeEnv.viewVisible()
            mViewBinding.tvChangeEnv.text = when (KSAAppBasicConfig.devMode) {
                0 -> "正式环境"
                1 -> "测试环境"
                2 -> "预发环境"
                else -> "测试环境"
            }
            // A double tap calls onChangeEnvClick, which hands the switch to the delegate.
            mViewBinding.tvChangeEnv.setOnDoubleClickListener(callBack = ::onChangeEnvClick)
        } else {
            mViewBinding.tvChangeEnv.viewGone()
        }
    }

}

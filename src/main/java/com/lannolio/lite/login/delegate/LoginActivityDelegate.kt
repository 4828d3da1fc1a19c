/*
 * Holds login logic for LoginActivity and reaches back into it through delegate for its view
 * binding, loginViewModel and lifecycleScope. initViewConfig loads saved recent accounts on an IO
 * coroutine, hands them to the activity on the main thread, and wires the login icons. Facebook
 * login stores a callback manager in loginCallManager; onActivityResult must forward results to
 * it, and unRegisterFacebook releases it. Facebook and one-tap logins both show a loading dialog
 * and then call loginViewModel.newRequestThirdLogin.
 */
package com.lannolio.lite.login.delegate

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jaltetix.lib.thinking.event.login.LoginThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfo
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.login.LoginActivity
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.lifecycle.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lannolio.lite.login.R as AppRes
import obrinex.R as CommonRes

/**
 * 承担 [LoginActivity] 的部分登录逻辑
 */
class LoginActivityDelegate(internal val delegate: LoginActivity) {

    /**
     * Stays null until startFaceBookLogin runs, and each call to that method replaces it.
     */
    var loginCallManager: CallbackManager? = null

    /**
     * Computed once on first read and then reused by getDp9.
     */
    private val dp9Lazy by lazy { dp2px(9) }

    /**
     * getPxToDp's result is truncated by toInt(), so 52.9 would become 52.
     */
    private val dp52Lazy by lazy { getPxToDp(52F).toInt() }

    /**
     * 读取最近登录账号列表，存在可用 refresh_token 的账号时保存并在主线程展示
     */
    private fun checkLastLoginList() {
        delegate.lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val userInfoController = KSAUserInfoController.getInstance()
            val lastLoginInfo = try {
                val listUserInfo = KSAUserInfoController.getLastLoginAccounts()?.listUserInfo
                // Runs only if at least one entry has a non-empty refresh_token, but the whole
                // list is saved, including entries without a token.
                if (!listUserInfo.isNullOrEmpty() && listUserInfo.filter { !it.refresh_token.isNullOrEmpty() }.isNotEmpty()) {
                    // 超过三个时移除第一条
                    if (listUserInfo.size > 3) {
                        // Only index 0 is removed, and only once, so a list of 4 is saved as 3.
                        listUserInfo.removeAt(0)
                    }
                    // 本地保存可用的最近登陆账户信息
                    KSALastAccountInfo().also { info ->
                        info.listUserInfo = listUserInfo
                        KSAMMKVController.putString("lastUserLoginList", GsonBuilderUtils.gsonToString(info))
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Any failure while reading or saving yields null, so nothing is shown.
                null
            }
            // Null means there is no usable account, and the coroutine ends here.
            lastLoginInfo ?: return@launch
            // Switches to the main dispatcher so that launchWithStart runs on the UI thread.
            delegate.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                delegate.launchWithStart(status = lastLoginInfo, delegate = this@LoginActivityDelegate)
            }
        }
    }

    /**
     * Places textFirst so it is centred on textMiddleLoginBtnFirst, then shifted right by 9dp.
     * Example: button at screen x 100 with width 80 gives centre 140; with the parent at screen x
     * 20, textFirst.x becomes 120 plus getDp9(). The parent's position is subtracted because
     * textFirst.x is relative to its parent. The cast throws if the parent is not a View.
     */
    internal fun checkLastTimeX(textMiddleLoginBtnFirst: View, textFirst: View) {
        // 计算按钮中心在屏幕上的 x 坐标
        val location = IntArray(2)
        textMiddleLoginBtnFirst.getLocationOnScreen(location)
        val newX = location[0] + textMiddleLoginBtnFirst.width / 2F
        // 设置新的 X 坐标
        val rootViewLoc = IntArray(2)
        textFirst.parent.let { parent ->
            (parent as View).getLocationOnScreen(rootViewLoc)
            textFirst.x = newX - rootViewLoc[0] + getDp9()
        }
    }

    internal val dp52: Int get() = dp52Lazy

    fun getDp9(): Int = dp9Lazy

    private fun reStartApp() {
        delegate.lifecycleScope.launch {
            KSAShellManager.appContext()!!.restartApp(delegate)
        }
    }

    internal fun showLoginTips() {
        ToastUtil.showToast(ResUtils.getString(AppRes.string.you_must_first_agree_to_the_privacy_policy_and_terms_of_service))
    }

    private fun thirdLogin(result: LoginResult) {
        // Only the Facebook access token is passed, as the third argument, with empty strings
        // around it.
        delegate.loginViewModel.newRequestThirdLogin(
            "", "", result.accessToken.token, 5, "", "", ""
        )
    }

    fun changeEnv() {
        // Each button stores its value in KSAAppBasicConfig.devEnvironment, shows its label in
        // tvChangeEnv, and restarts the app so the setting applies.
        val listButtons = mutableListOf(
            ButtonItem("开发测试环境") {
                KSAAppBasicConfig.devEnvironment = 1
                delegate.mViewBinding.tvChangeEnv.text = "开发测试环境"
                reStartApp()
            }, ButtonItem("预发环境") {
                KSAAppBasicConfig.devEnvironment = 2
                delegate.mViewBinding.tvChangeEnv.text = "预发环境"
                reStartApp()
            }, ButtonItem("正式环境") {
                KSAAppBasicConfig.devEnvironment = 0
                delegate.mViewBinding.tvChangeEnv.text = "正式环境"
                reStartApp()
            }
        )
        CommonPopupDialog(delegate, "", listButtons).show()
    }

    fun initViewConfig() {
        // Starts loading recent accounts in the background before the click handlers are attached.
        checkLastLoginList()
        delegate.mViewBinding.loginLayout.apply {
            setAllClickListener(LoginIconClickHandler(delegate, this@LoginActivityDelegate))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing until startFaceBookLogin has created a callback manager.
        loginCallManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 启动一键登陆
     */
    fun quickLogin(googleStatus: Int, callChatStatus: Int) {
        val xtd = RetrofitClientManager.getInstance().getXTD()
        val androidId = TelephonyUtils.getAndroidId(
            RetrofitClientManager.getInstance().appContext
        )
        showLoadingDialog(delegate, ResUtils.getString(CommonRes.string.loading_toast_02), canCance = false)
        // A non-empty XTD value is used as the third argument; otherwise the Android ID fills that
        // slot too, and a null Android ID becomes an empty string.
        if (xtd != null && xtd.isNotEmpty()) {
            delegate.loginViewModel.newRequestThirdLogin(
                androidId ?: "", androidId ?: "", xtd, 11, "", "", "", googleStatus, callChatStatus
            )
        } else {
            delegate.loginViewModel.newRequestThirdLogin(
                androidId ?: "", androidId ?: "", androidId ?: "", 11, "", "", "", googleStatus, callChatStatus
            )
        }

    }

    fun startFaceBookLogin(activity: Activity) {
        // The callback must be registered on this manager before logIn, or the result from
        // onActivityResult would not reach onSuccess.
        loginCallManager = CallbackManagerImpl()

        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(loginCallManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                LoginThinkingAnalytics.trackLoginResult(1, "success", null, null)
                KSAAppsFlyerController.logEventName(KSAAppsFlyerEventKey.EVENT_FACEBOOK_LOGIN_SUCCESS)
                // 启动转圈
                showLoadingDialog(delegate, ResUtils.getString(CommonRes.string.loading_toast_02), canCance = false)
                thirdLogin(result)
            }

            override fun onCancel() {
                LoginThinkingAnalytics.trackLoginResult(1, "cancel", null, null)
            }

            override fun onError(error: FacebookException) {
                LoginThinkingAnalytics.trackLoginResult(1, "fail", null, null)
            }
        })
        // Requests the public_profile and email permissions.
        loginManager.logIn(activity, listOf("public_profile", "email"))
    }

    fun unRegisterFacebook() {
        // Only the manager currently held in loginCallManager is unregistered.
        loginCallManager?.let {
            LoginManager.getInstance().unregisterCallback(it)
        }
    }
}

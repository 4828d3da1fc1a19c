/*
 * Launch screen that starts the metrics SDK in the background and then sends the user either to
 * login or to the main screen. initParam calls initMetricsSDK, which builds a description of the
 * app and device on an IO thread and hands it to WatcherSdk. initViewData then restores the stored
 * account and user, starts an access-token refresh off the main thread, and routes by login state.
 * A missing privacy consent or a missing restored account sends the user to login at once. The
 * done flag lets onStop track the page exit, with onDestroy as the fallback when onStop never ran.
 */
package com.lannolio.lite

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MMKVFetcher
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.databinding.ActivitySplashBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.api.utils.MPThreadManager
import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.APPHttpUrlConfigService
import com.mivenix.lib.core.config.AppHttpUrlDevForward
import com.mivenix.lib.core.config.AppHttpUrlDevMaster
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.mivenix.lib.core.kv.KSAMMKVController
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter

@LinRoute
class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    /**
     * Collects string fields describing the app and device. device_id is always sent empty, and
     * language falls back to an empty string when none is set.
     */
    private fun runMetricsInit() {

        val data = HashMap<String, String>()
        data["app_id"] = "103"
        data["app"] = ResUtils.getString(obrinex.R.string.app_name)
        data["device_id"] = ""
        data["device_name"] = Build.BRAND ?: ""
        data["os"] = "android"
        data["model"] = Build.MODEL
        data["os_version"] = Build.VERSION.SDK_INT.toString() + ""
        data["version"] = "138"
        data["app_version"] = "4.2.1"
        data["language"] = RetrofitClientManager.getInstance().fetchLanguageType ?: ""

        val urlDelegate: HxhlAppUrlDelegate = KSAAppBasicConfig.urlDelegate
        val services = setOf<APPHttpUrlConfigService>(AppHttpUrlDevForward.instance, AppHttpUrlDevMaster.instance)
        // Marks the profile prod only when the current URL service is one of these two singleton
        // instances; any other service gives test.
        data["profile"] = if (services.contains(urlDelegate.currentService)) "prod" else "test"


        // 添加系统信息（内存和CPU核心数）
        try {
            // Memory and core counts are optional: any failure here, including a null app, is
            // swallowed and those two keys are left out of the map.
            val activityManager = KSAAppBasicConfig.app!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            data["system_mem_size"] = memInfo.totalMem.toString() + ""
            data["system_cpu_size"] = (Runtime.getRuntime().availableProcessors()).toString() + ""
        } catch (ignored: Throwable) {
        }

        // Starts the SDK with the collected fields; init failures are reported through
        // logMetricsInitError.
        WatcherSdk.getInstance().init("https://metrics.example/v1/metrics", 5, data, ::logMetricsInitError)

        HxhlLog.d("全链路框架初始化")
    }

    /**
     * Logs the failure message, or the word empty when the error or its message is null.
     */
    private fun logMetricsInitError(it: Throwable?) {
        HxhlLog.d("全链路框架初始化异常：" + (it?.message ?: "empty"))
    }

    /**
     * Set by onStop, so onDestroy knows whether the exit has already been tracked.
     */
    var done = false

    fun initMetricsSDK() {
        MPThreadManager.runIOThread {
            runMetricsInit()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onStop() {
        super.onStop()
        done = true
        CommonThinkingAnalytics.trackPageExit("splash_page")
    }

    override fun initParam(bundle: Bundle?) {
        if (bundle != null) { // 非首次启动时，执行以下内容
            // When the activity is restored from saved state, the launch intent is replaced with
            // an empty one, so extras from the earlier intent are not seen afterwards.
            intent = Intent() // 初始化 Intent
        }
        initMetricsSDK()
        // 初始化WindowUtils
        WindowUtils.init(this)

    }

    override fun initViewData() {
        
        fullScreen()
        navigationPaddingBottom()
        // Until the privacy checkbox flag has been stored as true, the user is sent to login and
        // nothing else in this method runs.
        if(!MMKVFetcher.fetch().getBoolean("checkboxPrivacy", false)){
            LinRouter.createRequest(routeName = "user/LoginActivity").apply {
                this.context = this@SplashActivity
                executed = true
            }.navigate(null)
            return
        }
        // 从本地缓存恢复账号与用户信息
        val userInfoController = KSAUserInfoController.getInstance()
        // Both records are stored as JSON strings. They are parsed back into their entity types
        // and set on the controller, together with the stored access token.
        val accountInfo = GsonBuilderUtils.gsonToBean(
            KSAMMKVController.getString("lastCurrentUserInfo", null),
            KSAAccountInfo::class.java
        )
        val userInfo = GsonBuilderUtils.gsonToBean(
            KSAMMKVController.getString("currentUserInfo", null),
            KSAUserInfoEntity::class.java
        )
        userInfoController.setCurrentAccount(accountInfo, KSAMMKVController.getString("currentUserAccessToken", null))
        userInfoController.setUserInfo(userInfo)
        // Re-reads the controller, so login is forced whenever restoring did not produce a current
        // account.
        if (KSAUserInfoController.getInstance().getCurrentAccountInfo() == null) {
            LinRouter.createRequest(routeName = "user/LoginActivity").apply {
                this.context = this@SplashActivity
                executed = true
            }.navigate(null)
            return
        }

        // Passes the current uid, as a string, to KSAAppsFlyerController as the customer user id.
        KSAAppsFlyerController.setCustomerUserId(KSAUserInfoController.getInstance().getCurrentUid().toString())

        val refreshToken = KSAUserInfoController.getInstance().getCurrentAccountInfo()?.refresh_token
        if (refreshToken.isNullOrEmpty()) {
            HxhlLog.w("SplashActivity", "No refresh_token available, skip refresh")
            navigateByLoginState()
            return

        }
        // The saved login is refreshed off the main thread; the refreshed account's user is loaded
        // (getUserApi), which the main screen's tabs show.
        MPThreadManager.runIOThread { KSAUserInfoController.getInstance().refreshAccessToken(refreshToken) }
        // Navigation does not wait for the refresh started above, so the route is chosen from the
        // account as it stands when this line runs.
        navigateByLoginState()

    }

    /**
     * Picks login when the controller has no current account and main otherwise, then navigates
     * from this activity.
     */
    private fun navigateByLoginState() {
        val routeName = if (KSAUserInfoController.getInstance().getCurrentAccountInfo() == null) {
            "user/LoginActivity"
        } else {
            "main/MainActivity"
        }
        LinRouter.createRequest(routeName = routeName).apply {
            this.context = this@SplashActivity
            executed = true
        }.navigate(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // True only when the activity is destroyed before any onStop has run, so this path never
        // sends the exit event a second time.
        if (!done) {
            CommonThinkingAnalytics.trackPageExit("splash_page")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it instead of the intent the
        // activity was created with.
        setIntent(intent)
    }

}

/*
 * The application class sets up process-wide state at start. Its constructor registers default
 * pull-to-refresh header and footer builders, and attachBaseContext applies the saved locale.
 * onCreate fills shared KSAAppBasicConfig fields (app, phone level, storage directories) in every
 * process. Only the main process then loads the router table, logging, network, IM, websocket and
 * startup tasks; other processes just log their name. Memory callbacks forward to GlideUtils.
 */
package com.lannolio.lite

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.launchtask.AppStartupTaskQueue
import com.lannolio.lite.network.KSANetworkController
import com.lannolio.lite.tim.TimStartTask
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.dns.OKHttpAliyController
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.rentelix.lib.socket.log.SocketLogTool
import com.rentelix.lib.xlog.XLog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.AppHttpUrlDevMaster
import com.mivenix.lib.core.config.PhoneLevel
import com.mivenix.lib.core.utils.Themis
import com.lin.router.api.IRouterAppHub
import com.lin.router.api.LinLogLevel
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorlavo.star.room.socket.WebSocketController

import io.reactivex.plugins.RxJavaPlugins

import java.io.File
import com.lannolio.lite.login.KSATDRiskController

class App : MultiDexApplication() {

    /**
     * Lazy, so the delegate is only built when the main-process branch first touches it.
     */
    private val appDelegate by lazy {
        AppContextDelegate(this)
    }

    private val timStartTask by lazy {
        TimStartTask(this)
    }


    /**
     * Runs at construction, before attachBaseContext and onCreate, so the creators are in place
     * before any SmartRefreshLayout can be built.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout
            ->
            RoomSupportRefreshHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            LoadRefreshFooter(context)
        }
    }

    /**
     * Finds the entry whose pid matches this process; returns null when none matches.
     */
    private fun getProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val mActivityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    override fun attachBaseContext(base: Context?) {
        // The context is wrapped with the chosen locale before the framework attaches it, so
        // resources resolve in that language.
        super.attachBaseContext(MultiLanguageUtils.setLocal(base))
    }


    override fun onCreate() {
        super.onCreate()

        KSAAppBasicConfig.ossHost = "com.dorneren.ksa"

        // Must come before setPhoneLevel, which reads KSAAppBasicConfig.app; if it were null the
        // level would stay None.
        KSAAppBasicConfig.app = this

        setPhoneLevel()


        try {
            // Falls back to internal filesDir when external storage returns null, the directory
            // does not exist, or any exception is thrown, so rootDir is set on every path.
            KSAAppBasicConfig.rootDir = getExternalFilesDir("") ?: filesDir
            if (!KSAAppBasicConfig.rootDir.exists()) {
                KSAAppBasicConfig.rootDir = filesDir
            }
        } catch (e: java.lang.Exception) {
            KSAAppBasicConfig.rootDir = filesDir
        }

        try {
            // mkdir creates a single level, which relies on rootDir already existing; any
            // exception here is ignored.
            KSAAppBasicConfig.tempPicDir = File(KSAAppBasicConfig.rootDir, "temp_pic")
            if (!KSAAppBasicConfig.tempPicDir.exists()) {
                KSAAppBasicConfig.tempPicDir.mkdir()
            }
        } catch (e: java.lang.Exception) {

        }


        // A secondary process has a name that differs from the package name, so it skips all of
        // the setup below.
        if (isMainProcess(this@App)) {
            appDelegate.initAppDev()

            // 设置路由日志级别并加载路由表
            val routerLogLevel = LinLogLevel.OFF
            val routerLogger = LinRouter.logger
            routerLogger?.level = routerLogLevel
            // The guard keeps the route table from being loaded twice in one process.
            if (!LinRouter.isInitialized) {
                val startTime = SystemClock.elapsedRealtime()
                try {
                    // The generated hub is loaded by reflection; if the class is missing or fails
                    // to build, the catch below logs it and isInitialized stays false.
                    val hub = Class.forName("com.lin.router.generated.LinRouterAppHub").getDeclaredConstructor().newInstance() as IRouterAppHub
                    val routeCount = hub.getRouteCount()
                    if (routeCount > 0) {
                        // The capacity keeps routeCount entries under the 0.75 load factor without
                        // a rehash, e.g. 30 routes gives 30 / 0.75 + 1 = 41.
                        LinRouter.routes = HashMap((routeCount / 0.75f + 1.0f).toInt())
                    }
                    hub.loadInto(LinRouter.routes, LinRouter.interceptors)
                    val interceptors = LinRouter.interceptors
                    if (interceptors.size > 1) {
                        // Sorted from highest priority down, e.g. priorities 1, 5, 3 become 5, 3,
                        // 1, so higher-priority interceptors come first.
                        interceptors.sortByDescending { it.priority }
                    }
                    LinRouter.isInitialized = true
                    val cost = SystemClock.elapsedRealtime() - startTime
                    val message = "LinRouter 初始化成功！路由: ${LinRouter.routes.size}, 拦截器: ${LinRouter.interceptors.size}, 耗时：${cost}ms"
                    // The summary is logged only when a logger exists and its level value is at or
                    // below INFO; each route line needs VERBOSE or lower.
                    if (routerLogger != null && routerLogger.level.value <= LinLogLevel.INFO.value) {
                        Log.i("LinRouter", message)
                    }
                    for ((path, target) in LinRouter.routes) {
                        val routeMessage = "  [Route] $path -> ${target.name}"
                        if (routerLogger != null && routerLogger.level.value <= LinLogLevel.VERBOSE.value) {
                            Log.v("LinRouter", routeMessage)
                        }
                    }
                } catch (e: Exception) {
                    routerLogger?.error("LinRouter 初始化严重异常", e)
                }
            }

            initXLog()

            // Without a global handler, RxJava rethrows undeliverable errors, which crashes the
            // process; here they are only printed.
            RxJavaPlugins.setErrorHandler { throwable: Throwable ->
                throwable.printStackTrace()
            }

            // This DNS controller setup runs only when the URL delegate is configured with
            // AppHttpUrlDevMaster.
            if (KSAAppBasicConfig.getUrlDelegate().appHttpUrl is AppHttpUrlDevMaster) {
                OKHttpAliyController.getInstance().initConfig(this)
            }


            timStartTask.initTim()


            appDelegate.initActivityLifecycleCallback()
            HxhlLog.i("ApplicationonCreate", "inMainProcess")

            KSANetworkController.getInstance().initConfig()


            val wsController = WebSocketController.getInstance()
            SocketLogTool.setLoggerPrint(wsController.socketLogger)

            // The tag includes elapsed time, so each process start gets its own tag; the ping
            // timeout is 15000 ms, i.e. 15 seconds.
            AppWebSocketManager.initialize(
                tag = "socket-" + SystemClock.elapsedRealtime(),
                socketReconnectionController = wsController.webSocketAppListener,
                pingTimeOut = 15000L,
                cloudlService = wsController.cloudService,
                socketClient = RetrofitClientManager.getInstance().buildWebSocketOkHttpClient,
                socketMessageTypeOffset = 200
            )


            AppStartupTaskQueue.getInstance().startConfigInit(this)
            // The device-risk id (X-DID-TD, the login style) is fetched before any screen asks for it.
            KSATDRiskController.instance.onCreate(this)

        } else  {
            HxhlLog.i("ApplicationonCreate", "not inMainProcess " + getProcessName(this))
        }


    }

    private fun setPhoneLevel() {
        // Stays -1, which maps to PhoneLevel.None, when the context is null or any step below
        // throws.
        var totalLevel = -1
        // 直接将 Application 的 Context 赋给 context 变量
        val context: Context? = KSAAppBasicConfig.app

        // 如果 context 不为 null，执行代码
        context?.apply {
            try {
                // 获取内存信息
                val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)

                // 总内存，单位 MB
                val totalRamMb: Long = memoryInfo.totalMem / 1048576

                // 获取内存等级
                val memoryLevel: Int = when {
                    totalRamMb <= 2000 -> 0
                    totalRamMb <= 3000 -> 1
                    totalRamMb <= 4000 -> 2
                    totalRamMb <= 6000 -> 3
                    else -> 4
                }

                // Combined result, e.g. memory level 3 with CPU level 2 gives 2, memory level 3
                // with CPU level 1 gives 1, any CPU level 0 gives 0, and memory level 2 with a
                // negative CPU level matches no branch and gives -1.
                val themisLevel: Int = Themis.getCpuLevel()

                // 同时考虑 CPU 等级与内存等级
                totalLevel = when {
                    // 内存极低，或者 CPU 等级为 0，视为低端机
                    (memoryLevel == 0 || memoryLevel == 1) || (themisLevel == 0) -> 0
                    // 内存不高，但是不能是低端机
                    (memoryLevel == 2) && (themisLevel >= 1) -> 1
                    // 内存比较大，按 CPU 等级区分中高端
                    memoryLevel > 2 -> if (themisLevel > 1) 2 else 1
                    // 其余情况不定级
                    else -> -1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val phoneLevel = when (totalLevel) {
            0 -> PhoneLevel.Low
            1 -> PhoneLevel.Mid
            2 -> PhoneLevel.Height
            else -> PhoneLevel.None
        }

        KSAAppBasicConfig.phoneLevel = phoneLevel
    }


    private fun initXLog() {
        // 初始化
        XLog.init(this, KSAAppBasicConfig.getUrlDelegate().getLogConfig(), true)
    }

    /**
     * Returns false when the process name cannot be found, because null never equals the package
     * name.
     */
    private fun isMainProcess(context: Context): Boolean = context.packageName == getProcessName(context)

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards the trim level so Glide can release cached images to match the level.
        GlideUtils.trimMemory(this, level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideUtils.clearMemory(this)
    }

}

/*
 * Periodically samples system memory, process PSS and process CPU on a background coroutine and
 * pushes each as a metric, tagged with the current user id and IP. One shared instance owns an IO
 * scope with a SupervisorJob. startCollecting launches at most one looping job in that scope, and
 * stopCollecting cancels only that job. Each pass samples, pushes three metrics and then waits the
 * interval, so the first sample is taken right after starting.
 */
package com.lannolio.lite

import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.watcher.metrics.api.WatcherPushController
import com.rentelix.lib.xlog.XLogger
import com.mivenix.lib.core.KSAAppBasicConfig
import com.galtavik.lib.natives.PNativeMonitor
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SystemAppUsageCollector {

    companion object {

        private const val tagLog = "AppUsageCollector"

        private var logger: XLogger? = null
            get() {
                if (null == field) {
                    field = XLogger.Builder().tag(tagLog).build()
                }
                return field
            }

        @JvmStatic
        val instance: SystemAppUsageCollector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemAppUsageCollector()
        }

    }


    /**
     * The SupervisorJob keeps a failed child from cancelling the scope, so the scope stays usable
     * for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var startCollectingJob: Job? = null;


    /**
     * 开始采集应用内存和CPU使用情况
     * @param intervalMillis 采集间隔（毫秒）
     */
    fun startCollecting(intervalMillis: Long = 30_000L) {  // 默认30秒采集一次
        // 如果已经在采集，直接返回
        if (startCollectingJob?.isActive == true) {
            return
        }
        // The core count is read once per start and then used by every pass of that job.
        val numCores = KSAAppBasicConfig.deviceManager.runtime.availableProcessors()
        // Reached only when no job is active, so this cancel affects only a job that has already
        // finished or been cancelled.
        startCollectingJob?.cancel()
        startCollectingJob = scope.launch {
            // isActive turns false once stopCollecting cancels the job, which ends the loop.
            while (isActive) {
                try {

                    // 1. 获取系统内存使用情况
                    val activityManager = KSAAppBasicConfig.deviceManager.activityManager
                    val memoryInfo = KSAAppBasicConfig.deviceManager.memoryInfo
                    activityManager.getMemoryInfo(memoryInfo)
                    // 计算总使用内存
                    val totalUsedMemory = (memoryInfo.totalMem - memoryInfo.availMem) // 单位是字节

                    // 发送该指标到Metrics
                    val metricsTags = Hashtable<String, String>()
                    metricsTags["uid"] = RetrofitClientManager.getInstance().currentUserId.toString()
                    // Hashtable rejects null values, so a missing IP is replaced with an empty
                    // string before insertion.
                    metricsTags["ip"] = WatcherPushController.getIp() ?: ""
                    // Used memory is total minus available, in bytes, e.g. a total of
                    // 8,589,934,592 and 3,221,225,472 available pushes 5,368,709,120.
                    WatcherPushController.pushSystemMemUsage(totalUsedMemory.toDouble(), metricsTags)


                    val systemTotalMemory = memoryInfo.totalMem / (1024 * 1024) // 单位是MB
                    val systemAvailable = memoryInfo.availMem / (1024 * 1024) // 单位是MB

                    //获取内存使用情况
                    val runtime = Runtime.getRuntime()
                    val memoryLimit = runtime.maxMemory() / (1024 * 1024)// 单位是MB

                    val memoryTotal = runtime.totalMemory() / (1024 * 1024) // 单位是MB
                    val memoryFree = runtime.freeMemory() / (1024 * 1024) // 单位是MB

                    val pssKB = PNativeMonitor.getCurrentPSS() // 获取pss

                    val cpuUsage = PNativeMonitor.getCurrentCpuUsage() // 获取 CPU usage

                    // 按采集间隔和可用核心数折算为平均占用百分比
                    val systemCpuUsage = (cpuUsage
                            / (intervalMillis * numCores)) * 100

                    // Each push gets its own tag table, so tags are never shared between the three
                    // metrics.
                    val metricsTagsProcessMem = Hashtable<String, String>()
                    metricsTagsProcessMem["uid"] =
                        RetrofitClientManager.getInstance().currentUserId.toString()
                    metricsTagsProcessMem["ip"] = WatcherPushController.getIp() ?: ""
                    // The PSS reading is multiplied by 1024 before pushing, e.g. 150,000 becomes
                    // 153,600,000.
                    WatcherPushController.pushProcessMemUsage(
                        (pssKB * 1024).toDouble(), metricsTagsProcessMem
                    )


                    val metricsTagsProcessCpu = Hashtable<String, String>()
                    metricsTagsProcessCpu["uid"] =
                        RetrofitClientManager.getInstance().currentUserId.toString()
                    metricsTagsProcessCpu["ip"] = WatcherPushController.getIp() ?: ""
                    // The CPU value sent is the raw reading divided by the interval in
                    // milliseconds times the core count, then multiplied by 100.
                    WatcherPushController.pushProcessCpuUsage(
                        systemCpuUsage, metricsTagsProcessCpu
                    )


                } catch (e: Throwable) {
                }
                // The wait sits outside the try, so a cancellation during it is not swallowed and
                // ends the job. A pass that fails still waits a full interval before the next one.
                delay(intervalMillis)
            }
        }
    }

    /**
     * 停止采集数据
     */
    fun stopCollecting() {
        try {
            // This cancels only the collection job, so a later startCollecting can launch again
            // in the same scope.
            startCollectingJob?.cancel()
        } catch (e: Throwable) {
        }
    }

}

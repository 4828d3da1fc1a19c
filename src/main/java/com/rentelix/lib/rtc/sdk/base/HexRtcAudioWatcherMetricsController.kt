/*
 * Collects RTC call metrics and forwards them to WatcherPushController. Each public method builds
 * a shared attribute map through buildAttrParam, adds its own fields plus the current uid, and
 * pushes it. Any Throwable thrown while building or pushing is caught and dropped, so reporting
 * never reaches the caller as an exception.
 */
package com.rentelix.lib.rtc.sdk.base

import com.rentelix.lib.rtc.sdk.base.log.HexRtcLoggerPrint
import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.rentelix.lib.watcher.metrics.api.WatcherPushController
import java.util.Hashtable

/**
 *@描述 : 音视频上报码
 **/
object HexRtcAudioWatcherMetricsController {


    /**
     * 构造参数
     * @param callServer String 音视频类型
     */
    private fun buildAttrParam(callServer: String, mobileNetWorkType: String): MutableMap<String, String> {
        // Hashtable throws on null values, which is why a null IP from getIp is replaced with an
        // empty string before being stored.
        return Hashtable<String, String>().apply {
            put("callee_server", callServer)
            put("protocol", "rtcp")
            put("ip", WatcherPushController.getIp() ?: "")
            put("net_type", mobileNetWorkType)
        }
    }

    /**
     * 内存打点
     * @param callServer String
     */
    fun pushNetWorkMetrics(callServer: String, mobileNetWorkType: String, memOOM: Boolean, memUsage: Int) {
        try {
            // A usage of zero or below is not reported at all.
            if (memUsage > 0) {
                WatcherPushController.pushNetWorkMemUsage(memOOM, memUsage.toLong(), buildAttrParam(callServer,mobileNetWorkType)
                    .apply { put("uid", WatcherSdk.getInstance().userId.toString()) })
            }
        } catch (e: Throwable) {

        }

    }

    /**
     * 通用参数打点
     * @param callServer String 视频 audio 多人音频
     * @param callMethod String 调用方法
     * @param code Int 上报码
     * @param mobileNetWorkType String 网络类型
     */
    fun pushRtcAudioMetrics(callServer: String, callMethod: String, code: Int, mobileNetWorkType: String, startTime: Long, endTime: Long) {
        try {
            val mutableMap = buildAttrParam(callServer,mobileNetWorkType).apply {
                put("callee_method", callMethod)
                // The same code goes into both "code" and "biz_code", and the code_type below is
                // derived from it: 0 gives "success", and any other value, such as -1 or 1002,
                // gives "exception".
                put("code", code.toString())
                put("biz_code", code.toString())
                if (code == 0) {
                    put("code_type", "success")
                } else {
                    put("code_type", "exception")
                }
                put("uid", WatcherSdk.getInstance().userId.toString())
            }

            var start = startTime
            var end = endTime

            // A missing start time also clears the end time. For example, start -1 and end 5000
            // are sent as 0 and 0, so an end time is never reported without a start.
            if (start <= 0) {
                start = 0
                end = 0
            }
            // The log line needs both the flag to be on and a logger to be set.
            if (HexRtcLoggerPrint.printLogEnable) HexRtcLoggerPrint.logger?.d("pushRtcAudioMetrics", "callServer:$callServer, callMethod:$callMethod, code:$code, startTime:$start, endTime:$end")

            WatcherPushController.push(start, end, mutableMap)
        } catch (e: Throwable) {

        }

    }

}

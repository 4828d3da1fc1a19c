/*
 * Records client call counts and latencies, resource usage samples and HTTP size values into the
 * OpenTelemetry instruments held in OTelContext. A call is timed in one of two ways: start returns
 * a WatchContext stamped with SystemClock.elapsedRealtime and end fills in end and duration, or
 * push records known times in one step. Every recording path copies the string map into an
 * Attributes set and uses ?. so that a null instrument is skipped. Most paths first return early
 * unless WatcherSdk reports initSuccess. The network gauge callback handles are kept in this
 * object, so a later call can close the earlier one.
 */
package com.rentelix.lib.watcher.metrics.api

import android.os.SystemClock
import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.rentelix.lib.watcher.metrics.common.OTelContext
import com.rentelix.lib.watcher.metrics.common.WatchContext
import io.opentelemetry.api.common.Attributes
import java.util.function.Consumer

object WatcherPushController {
    /**
     * Handle of the last registered transmit gauge callback. It is null until the first isTx call
     * and then holds whatever the latest such call built; rxGaugeHandle plays the same role for
     * receive.
     */
    private var txGaugeHandle: AutoCloseable? = null
    private var rxGaugeHandle: AutoCloseable? = null
    var CURRENT_LOCAL_ID: String? = null
    var CURRENT_IP: String? = null
    /**
     * Prefers CURRENT_IP and falls back to CURRENT_LOCAL_ID when CURRENT_IP is null or empty; for
     * example, CURRENT_IP "" with CURRENT_LOCAL_ID "abc" gives "abc". The fallback may itself be
     * null.
     */
    fun getIp(): String? {
        return if (CURRENT_IP.isNullOrEmpty()) {
            CURRENT_LOCAL_ID
        } else CURRENT_IP
    }

    /**
     * 开始
     */
    fun start(attributes: Map<String, String>?): WatchContext {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so end must use
        // the same clock for the duration to be meaningful.
        return start(SystemClock.elapsedRealtime(), attributes)
    }

    /**
     * 开始
     *
     * @param start 开始时间
     */
    fun start(start: Long, attributes: Map<String, String>?): WatchContext {
        // Only sets fields; nothing is recorded until end or push(context) receives this object.
        val watchContext = WatchContext()
        watchContext.start = start
        watchContext.attributes = attributes
        return watchContext
    }

    /**
     * 结束
     */
    fun end(context: WatchContext): WatchContext {
        return end(SystemClock.elapsedRealtime(), context)
    }

    /**
     * 结束
     *
     * @param end     结束时间
     */
    fun end(end: Long, context: WatchContext): WatchContext {
        // 结束
        context.end = end
        // Example: start 1000 and end 1250 give a duration of 250, which is recorded below as
        // 250.0.
        context.duration = context.end - context.start
        // 统计次数
        val attributesBuilder = Attributes.builder()
        // A null map yields an empty Attributes set, and the counter and histogram still record
        // under it.
        val datap = context.attributes
        if (datap != null) {
            for ((key, value) in datap) {
                attributesBuilder.put(key, value)
            }
        }
        val attributes = attributesBuilder.build()
        val clientHandledCounter = OTelContext.clientHandledCounter
        // The counter and the histogram get the same attributes, so each ended call adds one count
        // and one latency sample to the same series.
        clientHandledCounter?.add(1, attributes)
        // 统计耗时
        val clientHandledHistogram = OTelContext.clientHandledHistogram
        clientHandledHistogram?.record(context.duration.toDouble(), attributes)
        return context
    }

    /**
     * Records an already timed context as it is. The stored duration is used rather than
     * recomputed from start and end, so a context that never passed through end records its
     * default duration of 0.
     */
    fun push(context: WatchContext?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        // A null context is ignored, but only after the init check.
        if (context == null) {
            return
        }
        // 统计次数
        val attributesBuilder = Attributes.builder()
        if (context.attributes != null) {
            for ((key, value) in context.attributes!!) {
                attributesBuilder.put(key, value)
            }
        }
        val attributes = attributesBuilder.build()
        val clientHandledCounter = OTelContext.clientHandledCounter
        clientHandledCounter?.add(1, attributes)
        // 统计耗时
        val clientHandledHistogram = OTelContext.clientHandledHistogram
        clientHandledHistogram?.record(context.duration.toDouble(), attributes)
    }

    /**
     * 推送
     *
     * @param start      开始时间
     * @param end        结束时间
     */
    fun push(start: Long, end: Long, attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        // This WatchContext exists only to compute the duration and is not returned to the caller.
        val watchContext = WatchContext()
        watchContext.start = start
        watchContext.end = end
        watchContext.duration = watchContext.end - watchContext.start
        watchContext.attributes = attributes
        // 统计次数
        val attributesBuilder = Attributes.builder()
        val data = watchContext.attributes
        if (data != null) {
            for ((key, value) in data) {
                attributesBuilder.put(key, value)
            }
        }
        val ats = attributesBuilder.build()
        val clientHandledCounter = OTelContext.clientHandledCounter
        clientHandledCounter?.add(1, ats)
        // 统计耗时
        val clientHandledHistogram = OTelContext.clientHandledHistogram
        clientHandledHistogram?.record(watchContext.duration.toDouble(), ats)
    }
    fun pushNetWorkMemUsage(isTx: Boolean, value: Long, attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        // isTx picks both the builder and the handle slot, so transmit and receive callbacks are
        // replaced independently of each other.
        val networkTxQuality =
            if (isTx) OTelContext.networkTxQuality else OTelContext.networkRxQuality
        val previous = if (isTx) txGaugeHandle else rxGaugeHandle
        // A null or empty map registers a callback without attributes.
        val handle: AutoCloseable? = if (attributes != null && attributes.isNotEmpty()) {
            val attributesBuilder = Attributes.builder()
            for ((key, v) in attributes) {
                attributesBuilder.put(key, v)
            }
            val ats = attributesBuilder.build()
            // Each call replaces the previous gauge callback with one that reports this captured
            // value at every collection.
            networkTxQuality?.buildWithCallback(Consumer { p ->
                p?.record(value,ats)
            })
        } else {
            networkTxQuality?.buildWithCallback(Consumer { p -> p?.record(value) })
        }
        // The new callback is built before the old one is closed, so the handle just stored is
        // never the one closed. If the builder is null, handle is null, the old callback is still
        // closed, and the slot becomes null.
        previous?.close()
        if (isTx) txGaugeHandle = handle else rxGaugeHandle = handle
    }
    fun pushSystemMemUsage(value: Double, attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        // Null or empty attributes take the record overload without attributes; the two process
        // usage methods below use the same split.
        if (attributes != null && attributes.isNotEmpty()){
            val attributesBuilder = Attributes.builder()
            for ((k, v) in attributes) {
                attributesBuilder.put(k, v)
            }
            val ats = attributesBuilder.build()
            OTelContext.systemMemUsage?.record(value,ats)
        } else {
            OTelContext.systemMemUsage?.record(value)
        }
    }

    fun pushProcessMemUsage(value: Double, attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        if (attributes != null && attributes.isNotEmpty()){
            val attributesBuilder = Attributes.builder()
            for ((k, v) in attributes) {
                attributesBuilder.put(k, v)
            }
            val ats = attributesBuilder.build()
            OTelContext.processMemUsage?.record(value,ats)
        } else {
            OTelContext.processMemUsage?.record(value)
        }
    }

    fun pushProcessCpuUsage(value: Double, attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        if (attributes != null && attributes.isNotEmpty()){
            val attributesBuilder = Attributes.builder()
            for ((k, v) in attributes) {
                attributesBuilder.put(k, v)
            }
            val ats = attributesBuilder.build()
            OTelContext.processCpuUsage?.record(value,ats)
        } else {
            OTelContext.processCpuUsage?.record(value)
        }
    }

    /**
     * Counts one call under the given attributes without adding a latency sample; a null map
     * counts under an empty Attributes set.
     */
    fun pushCounter(attributes: Map<String, String>?) {
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        val attributesBuilder = Attributes.builder()
        if (attributes != null) {
            for ((k, v) in attributes) {
                attributesBuilder.put(k, v)
            }
        }
        OTelContext.clientHandledCounter?.add(1,attributesBuilder.build())
    }

    /**
     * attributes is non-null here. An empty map records v with an empty Attributes set rather than
     * switching to the overload without attributes as the usage methods do.
     */
    fun httpHistogrmRecord(v:Double,attributes: Map<String,String>){
        if (!WatcherSdk.getInstance().initSuccess()) {
            return
        }
        val attributesBuilder = Attributes.builder()
        if (attributes.isNotEmpty()) {
            for ((k, v) in attributes) {
                attributesBuilder.put(k, v)
            }
        }
        OTelContext.clientClientHttpSizeHistogram?.record(v,attributesBuilder.build())
    }
}

/*
 * Sets up OpenTelemetry metrics once: init builds one meter, puts its counter, histograms and
 * gauges into OTelContext, and registers a periodic reader that hands each interval's data to
 * JsonMetricExporter, which posts it over OkHttp. The companion holds the one shared instance.
 * initSuccess turns true only after init has finished, and setUserId stores an id that callers
 * read back through userId.
 */
package com.rentelix.lib.watcher.metrics

import com.rentelix.lib.watcher.metrics.common.MetricConstants
import com.rentelix.lib.watcher.metrics.common.OTelContext
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.data.PointData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.resources.Resource
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Metrics: init builds the instruments in OTelContext and posts what they gather, as JSON, to the
 * metrics URL at a fixed interval. Until init has run, WatcherPushController drops every push.
 */
class WatcherSdk private constructor() {

    @Volatile
    private var mUserId: Long = 0L

    val userId: Long
        get() = mUserId

    @Volatile
    private var meterProvider: SdkMeterProvider? = null

    fun setUserId(userId: Long) {
        mUserId = userId
    }

    fun initSuccess(): Boolean = meterProvider != null

    /**
     * @param url where the metrics are posted
     * @param intervalSeconds how often they are posted
     * @param resourceData app and device fields sent with every batch
     * @param onError told when init fails
     */
    @Synchronized
    fun init(url: String, intervalSeconds: Int, resourceData: Map<String, String>, onError: (Throwable?) -> Unit) {
        // A second call returns at once, so the first url, interval and resource stay in force.
        // @Synchronized stops two threads from both building a provider.
        if (meterProvider != null) return
        try {
            val resource = Attributes.builder().apply {
                resourceData.forEach { (k, v) -> put(k, v) }
            }.build()
            // The reader calls export once per interval. intervalSeconds 60 posts a batch every
            // minute.
            val reader = PeriodicMetricReader.builder(JsonMetricExporter(url))
                .setInterval(intervalSeconds.toLong(), TimeUnit.SECONDS)
                .build()
            val provider = SdkMeterProvider.builder()
                .setResource(Resource.create(resource))
                .registerMetricReader(reader)
                .build()
            val meter = provider.get("watcher")
            OTelContext.clientHandledCounter = meter.counterBuilder(MetricConstants.RPC_CLIENT_HANDLED_TOTAL).build()
            OTelContext.clientHandledHistogram = meter.histogramBuilder(MetricConstants.RPC_CLIENT_HANDLED_LATENCY).build()
            OTelContext.clientClientHttpSizeHistogram = meter.histogramBuilder(MetricConstants.RPC_CLIENT_HANDLED_DATA_SIZE).build()
            OTelContext.systemMemUsage = meter.histogramBuilder(MetricConstants.SYSTEM_MEM_USAGE).build()
            OTelContext.processMemUsage = meter.histogramBuilder(MetricConstants.PROCESS_MEM_USAGE).build()
            OTelContext.processCpuUsage = meter.histogramBuilder(MetricConstants.PROCESS_CPU_USAGE).build()
            OTelContext.networkTxQuality = meter.gaugeBuilder("network_tx").ofLongs()
            OTelContext.networkRxQuality = meter.gaugeBuilder("network_rx").ofLongs()
            // This is set only after every instrument is built. A throw above leaves initSuccess
            // false, so a later init can try again.
            meterProvider = provider
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /**
     * Posts each batch as {"resource":{...},"metrics":[{"name","type","points":[{"attributes","value"}]}]}.
     */
    private class JsonMetricExporter(private val url: String) : MetricExporter {
        private val client = OkHttpClient()

        override fun export(metrics: Collection<MetricData>): CompletableResultCode {
            val result = CompletableResultCode()
            val body = JSONObject()
            val array = JSONArray()
            for (metric in metrics) {
                // All metrics from one provider share its resource, so it is written once, from
                // the first metric. An empty batch posts only an empty metrics array.
                if (!body.has("resource")) body.put("resource", toJson(metric.resource.attributes))
                val points = JSONArray()
                for (point in metric.data.points) {
                    points.put(JSONObject().put("attributes", toJson(point.attributes)).put("value", valueOf(point)))
                }
                array.put(JSONObject().put("name", metric.name).put("type", metric.type.name).put("points", points))
            }
            body.put("metrics", array)
            val request = Request.Builder().url(url)
                .post(body.toString().toRequestBody("application/json; charset=UTF-8".toMediaType()))
                .build()
            // enqueue runs on OkHttp's own threads, so export returns the pending result at once.
            // The result completes in the callback: it fails on a network error or on any status
            // outside 2xx.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    result.fail()
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response, which OkHttp needs in order to free the connection.
                    response.use { if (it.isSuccessful) result.succeed() else result.fail() }
                }
            })
            return result
        }

        private fun toJson(attributes: Attributes): JSONObject {
            val json = JSONObject()
            // Each attribute value is stored as its string form, so a long 200 is sent as "200".
            attributes.forEach { key: AttributeKey<*>, value: Any? -> json.put(key.key, value.toString()) }
            return json
        }

        /**
         * Histogram points are sent as count, sum, min and max, with no bucket counts. Points of
         * any other type are sent as their toString text.
         */
        private fun valueOf(point: PointData): Any = when (point) {
            is io.opentelemetry.sdk.metrics.data.LongPointData -> point.value
            is io.opentelemetry.sdk.metrics.data.DoublePointData -> point.value
            is io.opentelemetry.sdk.metrics.data.HistogramPointData ->
                JSONObject().put("count", point.count).put("sum", point.sum).put("min", point.min).put("max", point.max)
            else -> point.toString()
        }

        /**
         * DELTA makes each batch carry only what was recorded since the last export. A counter
         * that went from 10 to 15 sends 5.
         */
        override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationTemporality =
            AggregationTemporality.DELTA

        /**
         * This class holds no pending data of its own, so flush and shutdown report success at
         * once.
         */
        override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()

        override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets the same instance. Java
         * reaches it as sharedInstance() or getInstance().
         */
        @get:JvmName("sharedInstance")
        val instance: WatcherSdk by lazy { WatcherSdk() }

        @JvmStatic
        fun getInstance(): WatcherSdk = instance
    }
}

/*
 * Process-wide holder for metric instruments. Each one is nullable and stays null until it is
 * assigned, and WatcherPushController skips recording through ?. while it is null.
 */
package com.rentelix.lib.watcher.metrics.common

import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.LongGaugeBuilder

object OTelContext {
    var systemMemUsage: DoubleHistogram? = null
    var processMemUsage: DoubleHistogram? = null
    var processCpuUsage: DoubleHistogram? = null
    var clientHandledCounter: LongCounter? = null
    var clientHandledHistogram: DoubleHistogram? = null
    var clientClientHttpSizeHistogram: DoubleHistogram? = null
    /**
     * These are builders rather than gauges: each buildWithCallback call registers one more
     * callback.
     */
    var networkTxQuality: LongGaugeBuilder? = null
    var networkRxQuality: LongGaugeBuilder? = null
}

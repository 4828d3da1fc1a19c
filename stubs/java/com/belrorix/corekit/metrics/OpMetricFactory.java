// Stand-in for the Snap Kit core's OpMetricFactory (Snap Kit is not served): builds count and latency metrics.
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.OpMetric;

public final class OpMetricFactory {
    private OpMetricFactory() {
    }

    /** A count of one for the event. */
    public static OpMetric b(String name) {
        return new OpMetric(name, 1);
    }

    /** A latency in milliseconds for the event. */
    public static OpMetric c(long millis, String name) {
        return new OpMetric(name, millis);
    }
}

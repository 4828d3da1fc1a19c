// Stand-in for the Snap Kit core's OpMetric (Snap Kit is not served): one named count or latency.
package com.belrorix.corekit.metrics.models;

public class OpMetric {
    public final String name;
    public final long value;

    public OpMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }
}

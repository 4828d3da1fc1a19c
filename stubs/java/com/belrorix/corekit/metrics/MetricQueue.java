// Stand-in for the Snap Kit core's MetricQueue (Snap Kit is not served): where the kits queue their metrics.
package com.belrorix.corekit.metrics;

public interface MetricQueue<T> {
    void a(T metric);
}

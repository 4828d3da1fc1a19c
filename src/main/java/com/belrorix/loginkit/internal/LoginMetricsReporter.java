/*
 * Reports login events as operation metrics by building one metric from each event name and adding
 * it to the injected metric queue.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.MetricQueue;
import com.belrorix.corekit.metrics.OpMetricFactory;
import com.belrorix.corekit.metrics.models.OpMetric;

import javax.inject.Inject;

public class LoginMetricsReporter {
  /**
   * The prefix turns dots into underscores, so an event "start" is reported as
   * "2_1_1:login:start".
   */
  public static final String b = "2.1.1".replace('.', '_');
  public final MetricQueue a;

  @Inject
  public LoginMetricsReporter(MetricQueue<OpMetric> metricQueue) {
    this.a = metricQueue;
  }

  public final synchronized void a(String event) {
    a.a(OpMetricFactory.b(b + ":login:" + event));
  }
}

/*
 * Starts background latency probes for a resolve result so the cache can reorder its addresses.
 * The v4 list is probed whenever it has more than one address, and the v6 list only when the
 * network detector reports a v6 network. Each SpeedProbeTask runs on the config's executor and
 * reports through the matching record callback.
 */
package com.alibaba.sdk.android.httpdns.speed;

import com.alibaba.sdk.android.httpdns.NetType;
import com.alibaba.sdk.android.httpdns.cache.IpResult;
import com.alibaba.sdk.android.httpdns.config.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.HashSet;

public class SpeedTestDispatcher {
    public final HttpDnsConfig manager;

    public SpeedTestDispatcher(HttpDnsConfig httpDnsConfig) {
        this.manager = httpDnsConfig;
    }

    public final void checkSpeed(IpResult ipResult) {
        String[] strArr = ipResult.ips;
        HttpDnsConfig manager = this.manager;
        // A single address has nothing to reorder, so it is not probed.
        if (strArr != null && strArr.length > 1) {
            HashSet loggers = HttpDnsLog.loggers;
            // A rejected or failed submission is caught and dropped, leaving the cached order
            // unchanged.
            try {
                manager.executor.execute(new SpeedProbeTask(manager.hostName, strArr, ipResult.ports, new ArecordCallback(this)));
            } catch (Exception e) {
            }
        }
        String[] strArr2 = ipResult.v6Ips;
        if (strArr2 != null && strArr2.length > 1 && manager.netDetector.getNetType(manager.context) == NetType.v6) {
            HashSet loggers = HttpDnsLog.loggers;
            try {
                manager.executor.execute(new SpeedProbeTask(manager.hostName, ipResult.v6Ips, ipResult.v6Ports, new AAAArecordCallback(this)));
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Applies an IPv6 probe result to the shared IpCache. Under the cache's lock, the fastest-first
 * list replaces the cached v6 ips and ports only when it has the same number of entries and every
 * probed ip and port is still cached, so it is a reordering of the current list. Replacing also
 * resets the v6 probe and failure counters.
 */
package com.alibaba.sdk.android.httpdns.speed;

import com.alibaba.sdk.android.httpdns.cache.IpCache;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.util.HashSet;

class AAAArecordCallback implements SpeedCallback {
    public final SpeedTestDispatcher owner;

    public AAAArecordCallback(SpeedTestDispatcher speedTestDispatcher) {
        this.owner = speedTestDispatcher;
    }

    @Override // com.alibaba.sdk.android.httpdns.speed.SpeedCallback
    public final void onResult(String[] strArr, int[] iArr) {
        boolean updated = false;
        IpCache ipCache = this.owner.manager.ipCache;
        synchronized (ipCache) {
            String[] ipv6 = ipCache.v6Ips;
            int[] ipv6Ports = ipCache.v6Ports;
            // A different length, or any address missing in the loop below, drops the result and
            // leaves the cache untouched.
            if (ipv6.length == strArr.length) {
                for (int i = 0; i != strArr.length; i++) {
                    String ip = strArr[i];
                    // With no port array, each address is looked up with port -1.
                    int port = iArr == null ? -1 : iArr[i];
                    if (!IpCache.containsIp(ip, port, ipv6Ports, ipv6)) {
                        HashSet loggers = HttpDnsLog.loggers;
                        return;
                    }
                }
                HashSet loggers = HttpDnsLog.loggers;
                // When CommonUtil.isSameServer reports no change, nothing is written and the
                // counters keep their values.
                if (!CommonUtil.isSameServer(ipCache.v6Ips, ipCache.v6Ports, strArr, iArr)) {
                    ipCache.v6Ips = strArr;
                    ipCache.v6Ports = iArr;
                    updated = true;
                }
                if (updated) {
                    ipCache.v6Probes = 0;
                    ipCache.v6Failures = 0;
                }
                return;
            }
            HashSet loggers = HttpDnsLog.loggers;
        }
    }
}

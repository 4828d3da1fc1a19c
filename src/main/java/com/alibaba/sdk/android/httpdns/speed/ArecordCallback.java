/*
 * Applies an IPv4 probe result to the shared IpCache. Under the cache's lock, the fastest-first
 * list replaces the cached v4 ips and ports only when it has the same length and every probed ip
 * and port is still present, so it is a reordering of what is cached. Replacing also resets the v4
 * probe and failure counters.
 */
package com.alibaba.sdk.android.httpdns.speed;

import com.alibaba.sdk.android.httpdns.cache.IpCache;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.util.HashSet;

class ArecordCallback implements SpeedCallback {
    public final SpeedTestDispatcher owner;

    public ArecordCallback(SpeedTestDispatcher speedTestDispatcher) {
        this.owner = speedTestDispatcher;
    }

    @Override // com.alibaba.sdk.android.httpdns.speed.SpeedCallback
    public final void onResult(String[] strArr, int[] iArr) {
        boolean updated = false;
        IpCache ipCache = this.owner.manager.ipCache;
        // Holding the cache lock across the check and the write keeps other code that locks the
        // cache from changing the v4 list between them.
        synchronized (ipCache) {
            String[] ipv4 = ipCache.v4Ips;
            int[] ipv4Ports = ipCache.v4Ports;
            String v4Key = ipCache.v4Key;
            if (ipv4.length == strArr.length) {
                for (int i = 0; i != strArr.length; i++) {
                    String ip = strArr[i];
                    // Without ports, -1 is used as the port to look up.
                    int port = iArr == null ? -1 : iArr[i];
                    if (!IpCache.containsIp(ip, port, ipv4Ports, ipv4)) {
                        HashSet loggers = HttpDnsLog.loggers;
                        return;
                    }
                }
                HashSet loggers = HttpDnsLog.loggers;
                if (!CommonUtil.isSameServer(ipCache.v4Ips, ipCache.v4Ports, strArr, iArr) || !v4Key.equals(ipCache.v4Key)) {
                    ipCache.v4Key = v4Key;
                    ipCache.v4Ips = strArr;
                    ipCache.v4Ports = iArr;
                    updated = true;
                }
                if (updated) {
                    ipCache.v4Probes = 0;
                    ipCache.v4Failures = 0;
                }
                return;
            }
            HashSet loggers = HttpDnsLog.loggers;
        }
    }
}

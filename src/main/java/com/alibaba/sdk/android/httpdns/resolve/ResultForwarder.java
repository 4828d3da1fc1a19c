/*
 * A ProbeCallback that hands each result to owner.updateIps as a v4 update for the reported host,
 * keyed by the cacheKey of the HostRecord given at construction.
 */
package com.alibaba.sdk.android.httpdns.resolve;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.cache.HostRecord;
import com.alibaba.sdk.android.httpdns.j.ProbeCallback;

class ResultForwarder implements ProbeCallback {
    public final HostCacheManager owner;
    public final HostRecord listener;

    @Override
    public final void onResult(String host, String[] ips) {
        owner.updateIps(host, RequestIpType.v4, listener.cacheKey, ips);
    }

    public ResultForwarder(HostCacheManager owner, HostRecord listener) {
        this.owner = owner;
        this.listener = listener;
    }
}

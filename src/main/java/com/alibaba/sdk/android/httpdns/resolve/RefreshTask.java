/*
 * A Runnable whose run asks the given HostCacheManager to ensureLoaded, and it holds no other
 * state.
 */
package com.alibaba.sdk.android.httpdns.resolve;

class RefreshTask implements Runnable {
    public final HostCacheManager owner;
    public RefreshTask(HostCacheManager cacheManager) {
        owner = cacheManager;
    }
    @Override
    public final void run() {
        owner.ensureLoaded();
    }
}

/*
 * Wraps a host-list notification in a Runnable, and its run method hands the stored list to the
 * owner's notifier.
 */
package com.alibaba.sdk.android.httpdns.resolve;

import java.util.List;

class NotifyHostListTask implements Runnable {

    public final HostCacheManager owner;
    public final List hosts;

    public NotifyHostListTask(HostCacheManager owner, List hosts) {
        this.owner = owner;
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        owner.notifier.notifyHostList(hosts);
    }
}

/*
 * Holds an ArrayList of IPs with its HostCacheManager, and running the task passes that same list
 * to the notifier's notifyIpList.
 */
package com.alibaba.sdk.android.httpdns.resolve;

import java.util.ArrayList;

class NotifyIpListCopyTask implements Runnable {
    public final HostCacheManager owner;
    public final ArrayList ips;

    public NotifyIpListCopyTask(HostCacheManager owner, ArrayList ips) {
        this.owner = owner;
        this.ips = ips;
    }

    @Override
    public final void run() {
        owner.notifier.notifyIpList(ips);
    }
}

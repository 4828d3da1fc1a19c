/*
 * Wraps a probe callback so that the host leaves the manager's pending set before the result is
 * passed on unchanged to the next callback, when one exists.
 */
package com.alibaba.sdk.android.httpdns.j;

class CacheRemovingCallback implements ProbeCallback {
    public final ProbeManager manager;
    public final ProbeCallback next;

    public CacheRemovingCallback(ProbeManager manager, ProbeCallback next) {
        this.manager = manager;
        this.next = next;
    }

    @Override
    public final void onComplete(String host, String[] ips) {
        manager.pending.remove(host);
        if (next != null) {
            next.onComplete(host, ips);
        }
    }
}

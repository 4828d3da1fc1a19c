/*
 * Request record of type 2 whose setAddresses and setIpList are no-ops, so resolveHost stores only
 * elapsedMillis.
 */
package com.alibaba.sdk.android.httpdns.i;

public class LocalResolveRecord extends RequestRecord {

    public LocalResolveRecord() {
        super();
        type = 2;
    }

    @Override
    public final void setAddresses(String[] v4Ips, String[] v6Ips) {
        // do nothing
    }

    @Override
    public final void setIpList(String ipList) {
        // do nothing
    }
}

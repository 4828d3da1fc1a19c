/*
 * Type-8 record starting at one sample. setNetworkType and setIpList are no-ops, so setAddresses
 * fills only addresses.
 */
package com.alibaba.sdk.android.httpdns.i;

public class SocketRecord extends BaseDnsRecord {

    public SocketRecord() {
        super();
        type = 8;
        sampleCount = 1;
    }

    @Override
    public final void setNetworkType(int networkType) {
        // do nothing
    }

    @Override
    public final void setIpList(String ipList) {
        // do nothing
    }
}

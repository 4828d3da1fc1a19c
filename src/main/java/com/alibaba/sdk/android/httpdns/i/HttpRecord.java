/*
 * Type-6 record starting at one sample. setNetworkType and setIpList are no-ops, so setAddresses
 * fills only addresses.
 */
package com.alibaba.sdk.android.httpdns.i;

public class HttpRecord extends BaseDnsRecord {

    public HttpRecord() {
        super();
        type = 6;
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

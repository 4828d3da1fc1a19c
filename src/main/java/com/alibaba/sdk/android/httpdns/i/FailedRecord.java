/*
 * Type-7 record starting at one sample. Its networkType and ipList setters are no-ops, so
 * setAddresses fills only addresses.
 */
package com.alibaba.sdk.android.httpdns.i;

public class FailedRecord extends BaseDnsRecord {

    public FailedRecord() {
        super();
        type = 7;
        sampleCount = 1;
    }

    @Override
    public final void setCname(String cname) {
        // always throws NullPointerException
        throw null;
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

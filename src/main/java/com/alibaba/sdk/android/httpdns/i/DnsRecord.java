/*
 * Type-5 record whose timestamp comes from the caller, replacing the constructor's own. update
 * folds a later record into this one, and isSameRecord matches records by host and flags.
 */
package com.alibaba.sdk.android.httpdns.i;

import android.text.TextUtils;

public class DnsRecord extends BaseDnsRecord implements HostResolver, ComboArrowRunnable {

    public DnsRecord(long timestamp) {
        super();
        this.timestamp = timestamp;
        type = 5;
        sampleCount = 1;
    }

    @Override
    public final int getFlags() {
        return flags;
    }

    @Override
    public final void update(BaseDnsRecord record) {
        timestamp = record.timestamp;
        source = record.source;
        // Running mean with truncating integer division that uses the old sampleCount before the
        // increment. A cost of 100 over 1 sample plus a new 40 gives 70 over 2 samples.
        averageCost = (averageCost * sampleCount + record.averageCost) / ++sampleCount;
        if (!TextUtils.isEmpty(record.addresses)) {
            addresses = record.addresses;
        }

        if (!TextUtils.isEmpty(record.ipList)) {
            ipList = record.ipList;
            elapsedMillis = record.elapsedMillis;
        }
    }

    @Override
    public final boolean isSameRecord(BaseDnsRecord record) {
        if (record == null) {
            return false;
        }

        return TextUtils.equals(host, record.host) && flags == record.flags;
    }
}

/*
 * Type-3 record starting at one sample, whose flags come from the request options and decide which
 * address families resolveHost keeps.
 */
package com.alibaba.sdk.android.httpdns.i;

import com.alibaba.sdk.android.httpdns.RequestIpType;

public class RequestRecord extends BaseDnsRecord implements HostResolver {

    public RequestRecord() {
        super();
        type = 3;
        sampleCount = 1;
    }

    @Override
    public final int getFlags() {
        return flags;
    }

    /**
     * Rebuilds flags from scratch: 0x10 for sdns, 0x01, 0x02 or 0x03 for v4, v6 or both, 0x04 when
     * not persistent and 0x08 when async. Example: sdns on, both, not persistent and not async
     * give 0x17, which toString prints as 23. Any other type leaves the family bits at 0.
     */
    public final void setRequestOptions(boolean sdnsEnabled, RequestIpType type, boolean persistent, boolean asyncEnabled) {
        flags = sdnsEnabled ? 0x10 : 0;
        if (type == RequestIpType.v4) {
            flags |= 0x01;
        } else if (type == RequestIpType.v6) {
            flags |= 0x02;
        } else if (type == RequestIpType.both) {
            flags |= 0x03;
        }

        if (!persistent) {
            flags |= 0x04;
        }

        if (asyncEnabled) {
            flags |= 0x08;
        }
    }
}

/*
 * Creates shared constants once at class load: an empty address array, an empty HTTPDNSResult
 * built from it with empty strings and both flags false, and a single reusable HttpDnsException
 * for sniffing too often.
 */
package com.alibaba.sdk.android.httpdns.thread;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.resolve.HttpDnsException;

import java.util.HashMap;

public class ThreadConstants {
    public static final String[] EMPTY_IPS = new String[0];
    public static final HTTPDNSResult EMPTY_RESULT;
    public static final HttpDnsException SNIFF_TOO_OFTEN;

    static {
        new HashMap<>();
        EMPTY_RESULT = new HTTPDNSResult("", EMPTY_IPS, EMPTY_IPS, "", false, false);
        SNIFF_TOO_OFTEN = new HttpDnsException("sniff too often");
        new Exception("region not match");
    }
}

/*
 * Implements interceptor.d_2 and is built from a logger.a.a_2 instance it does not store.
 */
package com.alibaba.sdk.android.logger.b;

public class h_2 implements com.alibaba.sdk.android.logger.interceptor.d_2 {

    public h_2(com.alibaba.sdk.android.logger.a.a_2 cache) {

    }

}

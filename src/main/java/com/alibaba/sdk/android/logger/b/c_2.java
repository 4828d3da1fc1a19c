/*
 * Implements ILogInterceptor; its constructor accepts an e_2 instance and stores nothing.
 */
package com.alibaba.sdk.android.logger.b;

import com.alibaba.sdk.android.logger.interceptor.ILogInterceptor;

public class c_2 implements ILogInterceptor {

    public c_2(e_2 registry) {

    }

}

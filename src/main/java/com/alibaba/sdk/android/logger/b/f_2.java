/*
 * Implements ILog and is built from a tag string and an InterceptorManager, keeping neither of
 * them.
 */
package com.alibaba.sdk.android.logger.b;

import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.logger.interceptor.InterceptorManager;

public class f_2 implements ILog {

    public f_2(String tag, InterceptorManager interceptorManager) {
    }
}

/*
 * Its static initializer reads LogLevel.DEBUG into a local when the class loads.
 */
package com.alibaba.sdk.android.logger.b;

import com.alibaba.sdk.android.logger.LogLevel;

public class b_2 {

    static {
        LogLevel level = LogLevel.DEBUG;
    }
}

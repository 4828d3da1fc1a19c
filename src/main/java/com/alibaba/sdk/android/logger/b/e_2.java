/*
 * Implements ILogger, is built from a b_2, and exposes one shared d_2 instance as a static
 * constant.
 */
package com.alibaba.sdk.android.logger.b;

import com.alibaba.sdk.android.logger.ILogger;

import java.util.ArrayList;

public class e_2 implements ILogger {

    public static final d_2 a = new d_2();

    public e_2(b_2 init) {
        new ArrayList<>();
    }

}

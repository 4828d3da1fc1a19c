/*
 * Implements ILogger with no members of its own; e_2 holds a shared instance.
 */
package com.alibaba.sdk.android.logger.b;

import com.alibaba.sdk.android.logger.ILogger;

public class d_2 implements ILogger {

}

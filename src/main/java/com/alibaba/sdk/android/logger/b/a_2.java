/*
 * Member-free class implementing com.alibaba.sdk.android.logger.interceptor.c_2 and declaring
 * nothing itself.
 */
package com.alibaba.sdk.android.logger.b;

public class a_2 implements com.alibaba.sdk.android.logger.interceptor.c_2 {

}

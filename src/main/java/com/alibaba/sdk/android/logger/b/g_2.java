/*
 * Plain class whose constructor takes a tag string and keeps no state.
 */
package com.alibaba.sdk.android.logger.b;

public class g_2 {

    public g_2(String tag) {

    }
}

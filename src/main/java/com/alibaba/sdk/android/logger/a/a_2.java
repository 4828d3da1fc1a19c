/*
 * Public class with a no-argument constructor; h_2 takes an instance of it.
 */
package com.alibaba.sdk.android.logger.a;

import java.util.HashMap;

public class a_2 {

    public a_2() {
        new HashMap<>();
    }

}

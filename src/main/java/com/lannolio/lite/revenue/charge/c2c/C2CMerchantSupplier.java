/*
 * Answers each no-argument invoke by calling one of four static C2CMerchantActivity methods on the
 * stored activity and returning that method's result. The kind given at construction chooses the
 * method.
 */
package com.lannolio.lite.revenue.charge.c2c;

import kotlin.jvm.functions.Function0;

/**
 * C2CMerchantActivity Lambda → 方法转发。
 */
public final class C2CMerchantSupplier implements Function0 {
    public final C2CMerchantActivity activity;
    public final int kind; // 0=closeScreen, 1=showCountryPicker, 2=reloadMerchants, 其他=createMerchantAdapter

    public C2CMerchantSupplier(C2CMerchantActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Each call invokes the target afresh; this class keeps no result between calls.
     */
    @Override
    public Object invoke() {
        if (kind == 0) {
            return C2CMerchantActivity.closeScreen(activity);
        } else if (kind == 1) {
            return C2CMerchantActivity.showCountryPicker(activity);
        } else if (kind == 2) {
            return C2CMerchantActivity.reloadMerchants(activity);
        } else {
            return C2CMerchantActivity.createMerchantAdapter(activity);
        }
    }
}

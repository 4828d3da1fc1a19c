/*
 * Turns a one-argument callback into a call on one of five static C2CMerchantActivity methods,
 * selected by the kind fixed at construction, and returns that method's result to the caller. The
 * raw Function1 hands in Object, so each branch casts the argument to the type its target expects.
 */
package com.lannolio.lite.revenue.charge.c2c;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * C2CMerchantActivity Kotlin lambda 适配 Java Function1。
 * 5 种类型：onCountrySelected / onMerchantSelected / loading / merchants / error。
 */
public final class C2CMerchantFunction implements Function1 {
    public final C2CMerchantActivity activity;
    public final int kind; // 0=onCountrySelected, 1=onMerchantSelected, 2=loading, 3=merchants, 其他=errors

    public C2CMerchantFunction(C2CMerchantActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return C2CMerchantActivity.onCountrySelected(activity, (C2CCountryItem) arg);
            case 1:
                return C2CMerchantActivity.onMerchantSelected(activity, (C2CMerchantBean) arg);
            case 2:
                return C2CMerchantActivity.onLoadingChanged(activity, (Boolean) arg);
            case 3:
                // The list is cast raw, so its element type is not checked here.
                return C2CMerchantActivity.observeMerchantList(activity, (List) arg);
            default:
                return C2CMerchantActivity.onErrorChanged(activity, (String) arg);
        }
    }
}

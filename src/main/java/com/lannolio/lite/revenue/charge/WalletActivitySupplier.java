/*
 * Answers each invoke by calling a static getter on WalletActivity for the stored activity, with
 * the kind fixed at construction choosing the getter. Nothing is cached here, so every call
 * reaches the getter again.
 */
package com.lannolio.lite.revenue.charge;

import kotlin.jvm.functions.Function0;

/**
 * WalletActivity 的两个 Lambda 适配 → 方法转发。
 */
public final class WalletActivitySupplier implements Function0 {
    public final WalletActivity activity;
    public final int kind; // 0 = walletVM, 其他 = recordsVM

    public WalletActivitySupplier(WalletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return WalletActivity.getWalletVM(activity);
        } else {
            return WalletActivity.getRecordsVM(activity);
        }
    }
}

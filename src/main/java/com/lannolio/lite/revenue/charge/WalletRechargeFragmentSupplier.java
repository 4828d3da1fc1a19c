/*
 * Returns one of five values from WalletRechargeFragment, picked by the kind stored at
 * construction, so a single class can back several deferred lookups on the same fragment. Each
 * invoke calls the static getter anew with the stored fragment.
 */
package com.lannolio.lite.revenue.charge;

import kotlin.jvm.functions.Function0;

/**
 * WalletRechargeFragment 的 Lambda 适配 → 方法转发。
 * 复用于 walletVM / chargesVM / userVM / resultVM / c2cVM 五处。
 */
public final class WalletRechargeFragmentSupplier implements Function0 {
    public final WalletRechargeFragment fragment;
    public final int kind; // 0 = walletVM, 1 = chargesVM, 2 = userVM, 3 = resultVM, 其他 = c2cVM

    public WalletRechargeFragmentSupplier(WalletRechargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Returns Object because Function0 is used raw; the concrete type depends on which getter the
     * kind selects.
     */
    @Override
    public Object invoke() {
        if (kind == 0) {
            return WalletRechargeFragment.getWalletVM(fragment);
        } else if (kind == 1) {
            return WalletRechargeFragment.getChargesVM(fragment);
        } else if (kind == 2) {
            return WalletRechargeFragment.getUserVM(fragment);
        } else if (kind == 3) {
            return WalletRechargeFragment.getResultVM(fragment);
        } else {
            return WalletRechargeFragment.getC2cVM(fragment);
        }
    }
}

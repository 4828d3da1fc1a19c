/*
 * On each invoke, calls one of two static BillFragment methods on the stored fragment, selected by
 * the kind given at construction, and returns whatever that method returns.
 */
package com.lannolio.lite.revenue.charge.bill;

import kotlin.jvm.functions.Function0;

/**
 * BillFragment Lambda → fragment 方法转发。
 */
public final class BillFragmentSupplier implements Function0 {
    public final BillFragment fragment;
    public final int kind; // 0 = tabToPageScope, 其他 = resetAndLoadFor

    public BillFragmentSupplier(BillFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return BillFragment.tabToPageScope(fragment);
        } else {
            return BillFragment.resetAndLoadFor(fragment);
        }
    }
}

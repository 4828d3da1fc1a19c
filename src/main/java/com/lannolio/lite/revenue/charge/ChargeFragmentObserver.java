/*
 * Routes LiveData changes to one of three static ChargeFragment handlers, picked by the kind fixed
 * at construction. The fragment is passed first so the static handler acts on that instance. The
 * raw Observer receives Object, so each branch casts to the type its handler expects.
 */
package com.lannolio.lite.revenue.charge;

import androidx.lifecycle.Observer;

import com.lannolio.lite.revenue.charge.data.BillingPurchasesState;
import com.lannolio.lite.revenue.charge.data.ChargeInfoBean;
import com.lannolio.lite.revenue.gift.data.WalletInfo;

/**
 * ChargeFragment LiveData Lambda → fragment 方法转发。
 */
public final class ChargeFragmentObserver implements Observer {
    public final ChargeFragment fragment;
    public final int kind; // 0 = billingState, 1 = walletInfo, 其他 = chargeInfo

    public ChargeFragmentObserver(ChargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ChargeFragment.onBillingStateChanged(fragment, (BillingPurchasesState) value);
        } else if (kind == 1) {
            ChargeFragment.onWalletInfoChanged(fragment, (WalletInfo) value);
        } else {
            // Kinds 2, 5 or -1 all land here and are cast to ChargeInfoBean; a value of another
            // type throws ClassCastException before the handler runs.
            ChargeFragment.onChargeInfoChanged(fragment, (ChargeInfoBean) value);
        }
    }
}

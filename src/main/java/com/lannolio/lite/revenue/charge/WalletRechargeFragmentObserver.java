/*
 * Forwards LiveData values to one of three static WalletRechargeFragment handlers. The kind fixed
 * at construction chooses the handler, and the fragment is passed along as the instance to act on.
 */
package com.lannolio.lite.revenue.charge;

import androidx.lifecycle.Observer;

import com.lannolio.lite.revenue.charge.data.BillingPurchasesState;
import com.lannolio.lite.revenue.charge.data.ChargeInfoBean;
import com.lannolio.lite.revenue.gift.data.WalletInfo;

/**
 * WalletRechargeFragment LiveData Lambda→方法转发。
 */
public final class WalletRechargeFragmentObserver implements Observer {
    public final WalletRechargeFragment fragment;
    /**
     * 0 selects the charge list handler, 1 the billing state handler, and any other value the
     * wallet info handler.
     */
    public final int kind;

    public WalletRechargeFragmentObserver(WalletRechargeFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                WalletRechargeFragment.onChargeListChanged(fragment, (ChargeInfoBean) value);
                break;
            case 1:
                WalletRechargeFragment.dispatchBillingState(fragment, (BillingPurchasesState) value);
                break;
            // The default branch also catches unexpected kinds, each then cast to WalletInfo; a
            // mismatched value throws ClassCastException.
            default:
                WalletRechargeFragment.onWalletInfoChanged(fragment, (WalletInfo) value);
                break;
        }
    }
}

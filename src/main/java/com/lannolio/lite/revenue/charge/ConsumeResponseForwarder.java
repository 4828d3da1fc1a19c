/*
 * Hands a consume result from the billing library to BillingClientLifecycle.handleConsumeResponse.
 * It adds the purchase and the restoring flag captured at construction, so the static handler can
 * tell which purchase was consumed and in which mode.
 */
package com.lannolio.lite.revenue.charge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Lambda → {@link BillingClientLifecycle#handleConsumeResponse} 转发（消耗结果）。
 */
public final class ConsumeResponseForwarder implements ConsumeResponseListener {
    public final Purchase purchase;
    public final boolean restoring;

    public ConsumeResponseForwarder(Purchase purchase, boolean restoring) {
        this.purchase = purchase;
        this.restoring = restoring;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        // The flag goes ahead of the purchase to match the handler's parameter order; outToken is
        // passed as received.
        BillingClientLifecycle.handleConsumeResponse(restoring, purchase, billingResult, outToken);
    }
}

/*
 * Adapts the billing library's acknowledge callback to one of two static handlers on
 * BillingClientLifecycle. It passes along the purchase it was built with, so the handler knows
 * which purchase the result belongs to. The kind set at construction fixes the target for the life
 * of the instance.
 */
package com.lannolio.lite.revenue.charge;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Lambda → {@link BillingClientLifecycle#onPurchaseAcknowledged} / {@link BillingClientLifecycle#onAcknowledgePurchaseResponse} 转发。
 */
public final class AcknowledgeResponseForwarder implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final int kind; // 0 = onPurchaseAcknowledged, 其他 = onAcknowledgePurchaseResponse

    public AcknowledgeResponseForwarder(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (kind == 0) {
            // The purchase and the result are passed on unchanged; the listener inspects neither.
            BillingClientLifecycle.onPurchaseAcknowledged(purchase, billingResult);
        } else {
            BillingClientLifecycle.onAcknowledgePurchaseResponse(purchase, billingResult);
        }
    }
}

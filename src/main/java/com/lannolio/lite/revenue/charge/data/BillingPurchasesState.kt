package com.lannolio.lite.revenue.charge.data

import com.android.billingclient.api.Purchase

/** One step of a Play Billing flow as the recharge pages observe it: where, its response code, and the purchase. */
class BillingPurchasesState(
    val billingResponseCode: Int,
    val billingFlowNode: BillingFlowNode?,
    val purchase: Purchase?
)

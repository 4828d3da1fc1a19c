/*
 * Wraps the locally kept purchase items; both the list and each entry may be null.
 */
package com.lannolio.lite.revenue.charge.data.local

import java.io.Serializable

class GoogleLocalPurchaseInfoEntity : Serializable {
    var googlePurchaseInfo: List<GoogleLocalPurchaseItemEntity?>? = null
}

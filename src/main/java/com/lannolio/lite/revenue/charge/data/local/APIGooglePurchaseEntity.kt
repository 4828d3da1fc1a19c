/*
 * A purchase token paired with a status from the server's purchase report.
 */
package com.lannolio.lite.revenue.charge.data.local

import java.io.Serializable

class APIGooglePurchaseEntity : Serializable {
    var purchaseToken: String? = null
    var status: Int? = 0
        get() {
            return if (field == null) 0 else field
        }

}

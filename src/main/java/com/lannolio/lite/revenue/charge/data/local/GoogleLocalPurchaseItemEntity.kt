/*
 * A locally stored purchase that adds a flag recording whether it has been reported.
 */
package com.lannolio.lite.revenue.charge.data.local

import com.lannolio.lite.revenue.charge.data.GooglePurchaseEntity
import java.io.Serializable

class GoogleLocalPurchaseItemEntity : GooglePurchaseEntity(), Serializable {
    var reportState: Boolean? = false
        get() {
            return if (field == null) false else field
        }
}

/*
 * A mutable product id, purchase token and app version record that subclasses may extend.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

open class GooglePurchaseEntity : Serializable {
    var prodId: String? = null
    var purchaseToken: String? = null
    var appVersion: String? = null
}

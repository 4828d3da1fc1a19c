/*
 * Serializable holder pairing a nullable user id with a nullable BigDecimal exchange rate.
 */
package com.dorlavo.star.family.revenue

import java.io.Serializable
import java.math.BigDecimal

class FamilyExchangeRateBean : Serializable {
    var uid: Long? = null
    var exchangeRate: BigDecimal? = null  //汇率

}

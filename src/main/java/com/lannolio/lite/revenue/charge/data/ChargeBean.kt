package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

/** One recharge product of chargeprod/v4/list: the store product id, its gold and its price. */
class ChargeBean : Serializable {
    var chargeProdId: String? = null
    var prodName: String? = null
    var goldNum: Long = 0
    var money: Double = 0.0
    var money2: Double = 0.0

    /** Set by the recharge lists for the item the user picked; the wallet page calls it selected. */
    var isSelected: Boolean = false

    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedItem")
        set(value) {
            isSelected = value
        }
}

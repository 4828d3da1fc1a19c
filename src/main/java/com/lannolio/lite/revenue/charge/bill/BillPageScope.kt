/*
 * Lists the bill page scopes, each with an integer value, that decide record layouts.
 */
package com.lannolio.lite.revenue.charge.bill

enum class BillPageScope(val value: Int) {
    Giving(1),
    Receiving(2),
    Recharge(4),
    Exchange(5),
    Reward(6)
}

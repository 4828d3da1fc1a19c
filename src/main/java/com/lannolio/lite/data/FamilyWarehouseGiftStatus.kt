/*
 * Gift status values kept as plain string constants rather than an enum.
 */
package com.lannolio.lite.data

object FamilyWarehouseGiftStatus {
    const val PENDING = "PENDING"
    const val RETURNED = "RETURNED"
    const val CLAIMED = "CLAIMED"
    const val EXPIRED_WAIT_RETURN = "EXPIRED_WAIT_RETURN"
    const val SEND_FAILED = "SEND_FAILED"
}

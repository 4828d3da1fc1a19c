/*
 * Identifies a failed inventory load by its gift type and refresh flag.
 */
package com.dorlavo.star.family.warehouse

data class FamilyWarehouseInventoryErrorEvent(
    val giftType: String?,
    val isRefresh: Boolean
)

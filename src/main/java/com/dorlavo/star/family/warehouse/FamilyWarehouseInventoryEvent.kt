/*
 * Carries one loaded inventory page: its gift type, type tabs, items, page number, whether more
 * pages follow, and the refresh flag.
 */
package com.dorlavo.star.family.warehouse

import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftTypeTabBean

data class FamilyWarehouseInventoryEvent(
    val giftType: String?,
    val giftTypeTabs: List<FamilyWarehouseGiftTypeTabBean>,
    val list: List<FamilyWarehouseGiftBean>,
    val pageNo: Int,
    val hasMore: Boolean,
    val isRefresh: Boolean
)

/*
 * Holds one page of family-warehouse gifts with its paging counters and type tabs, and works out
 * whether another page can be requested.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyWarehouseGiftPageBean(
    var page: Int? = null,
    var size: Int? = null,
    var total: Int? = null,
    var giftTypeTabs: MutableList<FamilyWarehouseGiftTypeTabBean>? = null,
    var list: MutableList<FamilyWarehouseGiftBean>? = null
) : Serializable {
    fun hasMore(requestPage: Int, requestSize: Int): Boolean {
        val pageNo = page ?: requestPage
        val pageSize = size ?: requestSize
        val totalCount = total
        if (totalCount != null) {
            // When a total is known, page 2 of size 20 against 45 items gives 40 < 45, so more
            // remain.
            return pageNo * pageSize < totalCount
        }
        // Without a total, a full page counts as more to come, and a null list counts as empty.
        return (list?.size ?: 0) >= pageSize
    }
}

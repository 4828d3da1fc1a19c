/*
 * Holds cursor paging state for bill records: whether more pages exist and the cursor for fetching
 * the next one.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

data class BillRecordPageInfo(
    val hasMore: Boolean = false,
    val nextCursorId: String? = null
): Serializable {
    override fun toString(): String = buildString {
        append("BillRecordPageInfo(")
        append("hasMore=").append(hasMore).append(", ")
        append("nextCursorId=").append(nextCursorId)
        append(")")
    }
}

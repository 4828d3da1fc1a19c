/*
 * Pairs a numeric row type with an optional RecordBean for bill record lists, defaulting to 0 and
 * null.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

data class BillRecordRow(
    val rowType: Int = 0,
    val data: RecordBean? = null
): Serializable {
    override fun toString(): String = buildString {
        append("BillRecordRow(")
        append("rowType=").append(rowType).append(", ")
        append("data=").append(data)
        append(")")
    }
}

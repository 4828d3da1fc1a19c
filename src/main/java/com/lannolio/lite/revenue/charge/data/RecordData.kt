/*
 * One page of bill records: the rows plus paging info, either of which may be null.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

data class RecordData(
    val billList: List<BillRecordRow>? = null,
    val pageInfo: BillRecordPageInfo? = null,
): Serializable

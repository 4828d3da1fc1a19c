/*
 * Outcome of sending a warehouse gift: record id, status string and expiry time, all nullable.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyWarehouseSendResult(
    var sendRecordId: Long? = null,
    var status: String? = null,
    var expireTime: String? = null
) : Serializable

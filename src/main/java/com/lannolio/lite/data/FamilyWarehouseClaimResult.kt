/*
 * Carries the outcome of a claim as a Serializable data class whose fields all default to null.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyWarehouseClaimResult(
    var sendRecordId: Long? = null,
    var status: String? = null,
    var claimedPrettyNo: String? = null,
    var targetWealthLevel: Int? = null,
    var targetVipLevel: Int? = null
) : Serializable
